/*
 * Keeps the page indicator in step with the banner by moving it to each newly selected page, while
 * scroll progress is ignored.
 */
package app.viewholders;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

public class BannerPageListener implements InfiniteBannerView.PageChangeListener {
    public final BannerViewHolder owner;

    public BannerPageListener(BannerViewHolder bannerViewHolder) {
        this.owner = bannerViewHolder;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        owner.binding.indicatorView.selectPosition(position, true);
    }
}
