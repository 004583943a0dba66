/*
 * Launches the camera app to take a photo into a new MediaStore image entry. The entry's Uri is
 * kept on the owning controller, and the launch is tagged with the given request code so its
 * result can be recognized.
 */
package app.account;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

public final class CameraCaptureRunnable implements Runnable {
    public final AccountController owner;
    public final int requestCode;

    public CameraCaptureRunnable(AccountController owner, int requestCode) {
        this.owner = owner;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        ContentValues values = new ContentValues();
        // Inserting an empty row reserves a Uri before the capture; EXTRA_OUTPUT then tells the
        // camera to write the image there.
        owner.captureUri = owner.activity.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, owner.captureUri);
        owner.activity.startActivityForResult(intent, requestCode);
    }
}
