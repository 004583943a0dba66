/*
 * Holds the banner and the step captured at bind time; each click moves the banner relative to its
 * current position.
 */
package app.tour.detail;

import android.view.View;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

/**
 * The gallery arrows on a tour page: moves the photo banner one page forward (step 1) or back
 * (step -1). The banner's page listener then moves the thumbnail highlight to the new page.
 */
public final class BannerStepListener implements View.OnClickListener {
    public final InfiniteBannerView banner;
    /**
     * Added to the current position on each click: from position 3, step -1 targets 2 and jumps
     * there without animation.
     */
    public final int step;

    public BannerStepListener(InfiniteBannerView banner, int step) {
        this.banner = banner;
        this.step = step;
    }

    @Override
    public void onClick(View view) {
        // Going back wraps forward through the loop, so only the forward step is animated.
        banner.setCurrentPosition(banner.getCurrentPosition() + step, step > 0);
    }
}
