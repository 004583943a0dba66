/*
 * Runs a deferred action chosen by kind; target is cast to the presenter that kind expects.
 */
package dispatch;

import android.content.Intent;

import com.mivero.ui.add_checkin.AddCheckinActivity;

import app.checkin.CheckinPresenter;

/**
 * Runs once a permission is granted. Kind 2 (check-in form, media permission granted): opens the
 * system picker for a photo or a video; AddCheckinActivity.onActivityResult (request 53) adds what comes back.
 */
public final class PresenterAction implements Runnable {
    public static final int PICK_IMAGE_REQUEST = 53;
    public final Object target;
    public final int kind;

    public PresenterAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing.
        if (kind == 2) {
            // target must be a CheckinPresenter whose view is an AddCheckinActivity; otherwise a
            // cast throws.
            AddCheckinActivity activity = (AddCheckinActivity) ((CheckinPresenter) target).view;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
        }
    }
}
