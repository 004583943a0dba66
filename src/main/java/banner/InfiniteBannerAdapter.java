/*
 * Subclasses must give the count and build the page views. Binding is optional: bindView only
 * forwards to bindItem, whose default does nothing, so a subclass may override either one.
 */
package banner;

import android.view.View;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

/**
 * Supplies the pages of an InfiniteBannerView: how many there are, a new page view, and the
 * binding of a page view to a (real, not looped) position.
 */
public abstract class InfiniteBannerAdapter {

    public abstract int getCount();

    public abstract View createView(InfiniteBannerView parent);

    public void bindView(View view, int position) {
        bindItem(view, position);
    }

    public void bindItem(View view, int position) {
    }
}
