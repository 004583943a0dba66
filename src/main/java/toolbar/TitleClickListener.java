/*
 * Click handler that expands the profile screen's app bar with animation, whatever view was
 * clicked and whatever value action holds.
 */
package toolbar;

import android.view.View;

import com.mivero.ui.profile.ProfileActivity;

/**
 * The title of the own-profile toolbar: brings the profile header back into view.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int action;

    public TitleClickListener(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        activity.binding.appBar.setExpanded(true, true);
    }
}
