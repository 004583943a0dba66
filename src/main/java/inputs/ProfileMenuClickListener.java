package inputs;

import android.util.Log;
import android.view.View;

import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.ui.profile.ProfileActivity;

import addbusiness.CategoryLoadObserver;
import app.ui.clicks.UnfollowDialog;

/**
 * Action 0 only logs, 1 asks to unfollow the shown user, any other value toggles the floating
 * button menu.
 */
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
                ProfileActivity profileActivity2 = this.activity;
                MinimalUserEntity minimalUserEntity = profileActivity2.profile;
                // No dialog is shown until the profile has loaded, since its id is needed.
                if (minimalUserEntity != null) {
                    String id = minimalUserEntity.getId();
                    UnfollowDialog unfollowDialog = new UnfollowDialog();
                    unfollowDialog.show(profileActivity2.getSupportFragmentManager(), "");
                    // The listener is set after the dialog is shown and receives the user id and
                    // the dialog itself.
                    unfollowDialog.listener = new CategoryLoadObserver(profileActivity2, id, unfollowDialog);
                    return;
                }
                return;
            default:
                ProfileActivity profileActivity3 = this.activity;
                // pendingRefresh tracks whether the menu is open; true means this click closes it.
                if (profileActivity3.pendingRefresh) {
                    // The main label is removed
                    // from layout, the others keep their space.
                    profileActivity3.binding.fabLayout.labelMain.setVisibility(View.GONE);
                    profileActivity3.binding.fabLayout.labelFirst.setVisibility(View.INVISIBLE);
                    profileActivity3.binding.fabLayout.labelSecond.setVisibility(View.INVISIBLE);
                    profileActivity3.binding.fabLayout.fabFirst.startAnimation(profileActivity3.fabCloseAnimation);
                    profileActivity3.binding.fabLayout.fabSecond.startAnimation(profileActivity3.fabCloseAnimation);
                    profileActivity3.binding.fabLayout.fabMain.startAnimation(profileActivity3.rotateAntiClockAnimation);
                    // Closed sub buttons are made unclickable so hidden buttons cannot receive
                    // taps.
                    profileActivity3.binding.fabLayout.fabFirst.setClickable(false);
                    profileActivity3.binding.fabLayout.fabSecond.setClickable(false);
                    valueOf = Boolean.FALSE;
                } else {
                    profileActivity3.binding.fabLayout.labelMain.setVisibility(View.VISIBLE);
                    profileActivity3.binding.fabLayout.labelFirst.setVisibility(View.VISIBLE);
                    profileActivity3.binding.fabLayout.labelSecond.setVisibility(View.VISIBLE);
                    profileActivity3.binding.fabLayout.fabFirst.startAnimation(profileActivity3.fabOpenAnimation);
                    profileActivity3.binding.fabLayout.fabSecond.startAnimation(profileActivity3.fabOpenAnimation);
                    profileActivity3.binding.fabLayout.fabMain.startAnimation(profileActivity3.rotateClockAnimation);
                    profileActivity3.binding.fabLayout.fabFirst.setClickable(true);
                    profileActivity3.binding.fabLayout.fabSecond.setClickable(true);
                    valueOf = Boolean.TRUE;
                }
                // The flag is flipped only after the views change, keeping it in step with what is
                // shown.
                profileActivity3.pendingRefresh = valueOf;
                return;
        }
    }
}
