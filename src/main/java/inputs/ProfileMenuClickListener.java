/*
 * Handles three profile screen clicks chosen by a constructor integer. Action 0 only writes a
 * debug log entry. Action 1 shows an unfollow dialog for the displayed profile and attaches a
 * CategoryLoadObserver that holds the activity, the user id and the dialog. Any other action
 * toggles the floating action button menu, reading and writing the activity's pendingRefresh field
 * as the menu's open flag, so the button animations and clickability follow it on each tap.
 */
package inputs;

import android.util.Log;
import android.view.View;

import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.ui.profile.ProfileActivity;

import addbusiness.CategoryLoadObserver;
import app.ui.clicks.UnfollowDialog;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public ProfileMenuClickListener(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        Boolean valueOf;
        switch (this.action) {
            case 0:
                int i = ProfileActivity.ZERO_VALUE;
                Log.d("", "");
                return;
            case 1:
                ProfileActivity activity = this.activity;
                MinimalUserEntity minimalUserEntity = activity.profile;
                // With no profile loaded there is no user id, so no dialog is shown.
                if (minimalUserEntity != null) {
                    String id = minimalUserEntity.getId();
                    UnfollowDialog unfollowDialog = new UnfollowDialog();
                    unfollowDialog.show(activity.getSupportFragmentManager(), "");
                    // DialogFragment.show commits its transaction asynchronously, so setting the
                    // listener right after it still comes before the dialog appears.
                    unfollowDialog.listener = new CategoryLoadObserver(activity, id, unfollowDialog);
                    return;
                }
                return;
            default:
                ProfileActivity profileActivity = this.activity;
                // pendingRefresh being true means the menu is open, so this branch closes it: the
                // secondary buttons animate out, the main button rotates anticlockwise, and the
                // secondary buttons stop taking clicks.
                if (profileActivity.pendingRefresh) {
                    // The main label is removed
                    // from layout, the others keep their space.
                    profileActivity.binding.fabLayout.labelMain.setVisibility(View.GONE);
                    profileActivity.binding.fabLayout.labelFirst.setVisibility(View.INVISIBLE);
                    profileActivity.binding.fabLayout.labelSecond.setVisibility(View.INVISIBLE);
                    profileActivity.binding.fabLayout.fabFirst.startAnimation(profileActivity.fabCloseAnimation);
                    profileActivity.binding.fabLayout.fabSecond.startAnimation(profileActivity.fabCloseAnimation);
                    profileActivity.binding.fabLayout.fabMain.startAnimation(profileActivity.rotateAntiClockAnimation);
                    profileActivity.binding.fabLayout.fabFirst.setClickable(false);
                    profileActivity.binding.fabLayout.fabSecond.setClickable(false);
                    valueOf = Boolean.FALSE;
                } else {
                    // Opening mirrors the close branch: all three labels show, the secondary
                    // buttons animate in, the main button rotates clockwise, and the secondary
                    // buttons accept clicks.
                    profileActivity.binding.fabLayout.labelMain.setVisibility(View.VISIBLE);
                    profileActivity.binding.fabLayout.labelFirst.setVisibility(View.VISIBLE);
                    profileActivity.binding.fabLayout.labelSecond.setVisibility(View.VISIBLE);
                    profileActivity.binding.fabLayout.fabFirst.startAnimation(profileActivity.fabOpenAnimation);
                    profileActivity.binding.fabLayout.fabSecond.startAnimation(profileActivity.fabOpenAnimation);
                    profileActivity.binding.fabLayout.fabMain.startAnimation(profileActivity.rotateClockAnimation);
                    profileActivity.binding.fabLayout.fabFirst.setClickable(true);
                    profileActivity.binding.fabLayout.fabSecond.setClickable(true);
                    valueOf = Boolean.TRUE;
                }
                // Storing the new state flips the flag, so the next tap takes the other branch; a
                // tap while the flag is false opens the menu and sets it to true.
                profileActivity.pendingRefresh = valueOf;
                return;
        }
    }
}
