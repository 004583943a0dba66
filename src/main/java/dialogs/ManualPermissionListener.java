/*
 * Responds to a dialog button. It dismisses the dialog, opens the system settings page for this
 * app's package, and finishes the activity that hosts the caller. A listener holds either an
 * activity or a fragment, so the host is resolved when the button is clicked.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

// "Permit manually" button of the permission rationale dialogs: opens this app's system
// settings page, where the user grants the permission, and closes the screen that asked.
public final class ManualPermissionListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final Fragment fragment;
    /**
     * Kept as given; onClick does not read it.
     */
    public final int mode;

    public ManualPermissionListener(Activity activity, int mode) {
        this.activity = activity;
        this.fragment = null;
        this.mode = mode;
    }

    public ManualPermissionListener(Fragment fragment, int mode) {
        this.activity = null;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // A fragment detached from its activity yields null, and then nothing opens after the
        // dismiss.
        Activity host = activity != null ? activity : fragment.getActivity();
        if (host == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with the host's own package name targets this app's details screen.
        intent.setData(Uri.fromParts("package", host.getPackageName(), null));
        host.startActivity(intent);
        host.finish();
    }
}
