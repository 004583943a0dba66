/*
 * Opens the gallery from the presenter's activity so the user can pick an image, with the result
 * going back to that activity.
 */
package dispatch;

import android.content.Intent;
import android.provider.MediaStore;

import app.journey2.JourneyTitlePresenter;

/**
 * Runs once the storage permission is granted on the journey title screen: opens the gallery for
 * one image, answered in onActivityResult with request code 51.
 */
public final class GalleryPickCallback implements Runnable {
    public final JourneyTitlePresenter presenter;
    /**
     * Stored but not read by run.
     */
    public final int kind;

    public GalleryPickCallback(JourneyTitlePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        presenter.activity.startActivityForResult(intent, 51);
    }
}
