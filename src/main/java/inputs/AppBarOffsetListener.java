/*
 * Copies each vertical offset that the app bar layout reports into the profile activity's
 * pageIndex field, overwriting the previous value on every callback.
 */
package inputs;

import com.mivero.ui.profile.ProfileActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProfileActivity activity;

    public AppBarOffsetListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.activity.pageIndex = verticalOffset;
    }
}
