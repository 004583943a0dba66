/*
 * Sets the foreign tour page's indicator to the index of each banner page once it is selected, and
 * ignores scroll-progress callbacks.
 */
package app.tour.detail;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

public class SecondBannerPageSelectListener implements InfiniteBannerView.PageChangeListener {

    public final ForeignTourDetailsBinder host;

    public SecondBannerPageSelectListener(ForeignTourDetailsBinder host) {
        this.host = host;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        host.binding.pageIndicator.setSelectedPage(position, true);
    }
}
