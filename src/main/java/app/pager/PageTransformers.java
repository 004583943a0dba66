/*
 * Holds two fixed banner page transforms and no state.
 */
package app.pager;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

/**
 * Page transformers of the tour screens' photo banners.
 */
public final class PageTransformers {

    private PageTransformers() {
    }

    /** A banner with one photo: the page is shown as it is. */
    public static final InfiniteBannerView.PageTransformer SINGLE = (view, position) -> {
        view.setScaleY(1f);
        view.setAlpha(1f);
    };

    /**
     * The auto-scrolling banner: pages shrink to 80 % height and fade to half opacity as they move
     * a full page away from the centre.
     */
    public static final InfiniteBannerView.PageTransformer CAROUSEL = (view, position) -> {
        // Distance is capped at one page, so position 0.5 gives visible 0.5, scale 0.9 and alpha
        // 0.75, while any |position| of 1 or more stays at 0.8 and 0.5.
        float visible = 1f - Math.min(1f, Math.abs(position));
        view.setScaleY(0.8f + 0.2f * visible);
        view.setAlpha(0.5f + 0.5f * visible);
    };
}
