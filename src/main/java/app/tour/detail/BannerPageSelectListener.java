/*
 * Moves the host's page indicator to the index of each banner page as it is selected, and ignores
 * scroll-progress events.
 */
package app.tour.detail;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

public class BannerPageSelectListener implements InfiniteBannerView.PageChangeListener {

    public final TourDetailsBinder host;

    public BannerPageSelectListener(TourDetailsBinder host) {
        this.host = host;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        host.binding.indicatorPages.setSelectedPage(position, true);
    }
}
