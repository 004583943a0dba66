/*
 * Keeps the page indicator in step with the infinite banner: each newly selected page index is
 * passed straight to the indicator, with true as the second argument, while scroll progress is
 * ignored.
 */
package app.tour.detail;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

public class BannerSelectionListener implements InfiniteBannerView.PageListener {
    public final TourDetailBinder host;

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        this.host.binding.pageIndicator.setSelectedPage(i, true);
    }

    public BannerSelectionListener(TourDetailBinder tourDetailBinder) {
        this.host = tourDetailBinder;
    }
}
