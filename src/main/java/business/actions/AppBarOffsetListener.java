/*
 * Copies each app bar offset into the business activity's currentPage field, so that field holds
 * the latest vertical offset in pixels rather than a page index.
 */
package business.actions;

import com.mivero.ui.business.BusinessActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BusinessActivity activity;

    public AppBarOffsetListener(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int n) {
        this.activity.currentPage = n;
    }
}
