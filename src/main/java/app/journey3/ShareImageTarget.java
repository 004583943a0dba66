/*
 * Receives a loaded bitmap from Glide, saves it to the device's MediaStore and opens the system
 * share chooser with the saved image's URI.
 */
package app.journey3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ShareImageTarget extends CustomTarget {

    public final JourneyFragment hostFragment;

    public ShareImageTarget(JourneyFragment fragment) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap arrives at its original
        // size.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.hostFragment = fragment;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast requires the request to load a Bitmap, for example through asBitmap().
        Bitmap bitmap = (Bitmap) resource;
        Intent share = android.support.v4.media.a_2.newIntent(Intent.ACTION_SEND, "image/*");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // A random UUID title keeps each saved copy distinct. The host fragment must be attached,
        // because getActivity() is used here and startActivity below.
        String path = MediaStore.Images.Media.insertImage(hostFragment.getActivity().getContentResolver(), bitmap, UUID.randomUUID().toString() + ".png", "drawing");
        // insertImage can return null when saving fails; there is nothing to share then.
        if (path == null) {
            return;
        }
        Uri imageUri = Uri.parse(path);

        share.putExtra(Intent.EXTRA_STREAM, imageUri);

        hostFragment.startActivity(Intent.createChooser(share, "Share Image"));
    }

    /**
     * Nothing is held after onResourceReady, so there is nothing to clear.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
