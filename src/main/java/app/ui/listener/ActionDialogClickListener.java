/*
 * Dialog button handler whose mode picks the screen and the action. Mode 0 sends the user to the
 * app's system settings page and closes the check-in screen, mode 1 deletes the collection being
 * edited, and any other mode removes the shown profile from top users. The target is held as
 * Object and cast in onClick, so it must be the activity type that matches the mode, or the cast
 * throws ClassCastException.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.base.BaseActivity;
import app.collection3.CollectionItemLoader;
import app.collection3.EditCollectionFinishCallback;
import app.data.profile.ProfileController;
import app.data.profile.ToastSuccessCallback2;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.profile.ProfileActivity;

/**
 * Custom actions dialog click listener.
 *
 */
public final class ActionDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 and 1 each have their own branch; every other value takes the profile branch.
     */
    public final int mode;
    public final Object target;

    public ActionDialogClickListener(BaseActivity target, int mode) {

        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface it, int v) {
        switch (mode) {
            case 0: {
                Activity activity = (AddCheckinActivity) this.target;
                it.dismiss();
                // open the app's system settings page so the user can grant the permission
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a "package:<app package name>" URI so the settings page opens for this
                // app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                // Finishing right after startActivity closes the check-in screen while the
                // settings page takes over.
                activity.finish();
                return;
            }
            case 1: {
                AdminEditCollectionActivity activity = (AdminEditCollectionActivity) this.target;
                // The progress layout shows while the collection is deleted.
                activity.llProgress.setVisibility(View.VISIBLE);
                CollectionItemLoader presenter = activity.presenter;
                String id = activity.collection.getId();
                presenter.repository.deleteCollection(id, new EditCollectionFinishCallback(presenter));
                return;
            }
            default: {
                ProfileActivity activity = (ProfileActivity) this.target;
                ProfileController presenter = activity.presenter;
                String id = activity.profile.getId();
                presenter.profileRepository.deleteTopUser(id, new ToastSuccessCallback2(presenter));
                // The local profile is marked as not top as soon as the request is sent, without
                // waiting for ToastSuccessCallback2.
                activity.profile.setTop(false);
                return;
            }
        }
    }
}
