/*
 * Implements MediaLoader with Glide for a single url. Both loads fetch the same url, the thumbnail
 * cropped to fill its view, and each reports through the callback once an image is ready. Failures
 * are left to Glide and never reach the callback.
 */
package com.mivero.ui.detail.fullscreen_photos;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mivero.ui.detail.fullscreen_photos.scrollgalleryview.loader.MediaLoader;

/**
 * Loads one gallery image from its url, full size for the page and center-cropped for the
 * thumbnail.
 */
public class PicasoImageLoader implements MediaLoader {
    private final String url;

    public PicasoImageLoader(String url) {
        this.url = url;
    }

    /**
     * Always true: this loader serves only images.
     */
    @Override
    public boolean isImage() {
        return true;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, SuccessCallback callback) {
        Glide.with(context).load(url).listener(notify(callback)).into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback) {
        Glide.with(context).load(url).centerCrop().listener(notify(callback)).into(thumbnailView);
    }

    /**
     * Shared by both loads; returning false from either hook lets Glide go on to set the image, or
     * handle the error, on the target as usual.
     */
    private static RequestListener<Drawable> notify(final SuccessCallback callback) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // No callback on failure, so a caller waiting for onSuccess hears nothing when the
                // url cannot be loaded.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Called before Glide puts the drawable into the view, since returning false
                // leaves that step to Glide.
                callback.onSuccess();
                return false;
            }
        };
    }
}
