/*
 * Glide target that puts a loaded cover bitmap into the coverImage view of PlayBookActivity. A
 * cleared load is ignored, so the view keeps whatever image it last had.
 */
package app.ui.listeners2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.mivero.ui.prime.PlayBookActivity;

public class PlayBookCoverTarget extends CustomTarget {
    public final PlayBookActivity activity;

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The resource is cast to Bitmap, so the Glide request must load a bitmap.
        Bitmap bitmap = (Bitmap) resource;
        activity.binding.coverImage.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    /**
     * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the cover is loaded at its original
     * width and height.
     */
    public PlayBookCoverTarget(PlayBookActivity activity) {
        // Integer.MIN_VALUE is passed for both size arguments of CustomTarget.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.activity = activity;
    }


}
