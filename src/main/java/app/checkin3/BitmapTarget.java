/*
 * Glide target that waits for an image to finish loading, then passes the bitmap and its check-in
 * request to LocationPresenter.setBackgroundColorFromBitmap, which picks the journey background
 * colour.
 */
package app.checkin3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.mivero.domainv2.entities.request.AddCheckinRequest;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapTarget extends CustomTarget {
    public final AddCheckinRequest request;
    public final LocationPresenter presenter;

    public BitmapTarget(LocationPresenter presenter, AddCheckinRequest request) {
        // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the image is loaded at its
        // own dimensions rather than fitted to a view.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.presenter = presenter;
        this.request = request;
    }
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast only works if the load was set up to produce a Bitmap; any other resource type
        // throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        this.presenter.setBackgroundColorFromBitmap(bitmap, this.request);
    }
    @Override
    public void onLoadCleared(Drawable drawable) {

    }
}
