/*
 * Runs one of two dialog button actions, chosen by the int kind set at construction, against the
 * activity stored as host. Kind 0 treats the host as the add-journey screen: it dismisses the
 * dialog, opens the system app-details settings page for this app's own package, then finishes
 * that screen. Every other kind treats the host as the profile screen and asks its controller's
 * auth repository to lock the shown profile's id, with a UserKickedCallback bound to that
 * controller. The host is cast only when clicked, so a kind that doesn't match the activity type
 * throws ClassCastException.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.base.BaseActivity;
import app.data.profile.ProfileController;
import app.data.profile.UserKickedCallback;

import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import com.mivero.ui.profile.ProfileActivity;

import java.util.Objects;

// Shared dialog button listener; kind selects which dialog action runs.
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;

    public DialogActionListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                AddJourneyActivity addJourneyActivity = (AddJourneyActivity) host;
                int defaultPosition = AddJourneyActivity.DEFAULT_POSITION;
                Objects.requireNonNull(addJourneyActivity);
                dialogInterface.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme plus this app's package name identifies which app's details
                // the settings action opens.
                intent.setData(Uri.fromParts("package", addJourneyActivity.getPackageName(), null));
                addJourneyActivity.startActivity(intent);
                addJourneyActivity.finish();
                return;
            default:
                ProfileActivity profileActivity = (ProfileActivity) host;
                ProfileController profileController = profileActivity.presenter;
                String id = profileActivity.profile.getId();
                profileController.authRepository.lock(id, new UserKickedCallback(profileController));
                return;
        }
    }
}
