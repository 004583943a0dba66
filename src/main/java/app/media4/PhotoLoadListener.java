/*
 * Glide request listener for picked-image loads; the holder passed in is not kept. Both callbacks
 * return false, which lets Glide carry on as usual: it sets the loaded image on the target, or on
 * failure applies any error drawable.
 */
package app.media4;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class PhotoLoadListener implements RequestListener<Object> {

    public PhotoLoadListener(final MediaAddedAdapter.MediaViewHolder holder) {
    }

    @Override
    public boolean onLoadFailed(final GlideException exception, final Object model,
                     final Target<Object> target,
                     final boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(final Object resource,
                     final Object model,
                     final Target<Object> target,
                     final com.bumptech.glide.load.DataSource dataSource,
                     final boolean isFirstResource) {
        return false;
    }
}
