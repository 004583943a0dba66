/*
 * Glide RequestListener that BroadcastMediaAdapter creates on each bind and attaches to that
 * holder's image request. Because neither callback consumes the event, Glide itself sets the
 * loaded image or handles the failure on the target.
 */
package app.listeners4;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Returns false in both callbacks so Glide keeps its default handling.
 */
public class MediaImageListener implements RequestListener<Object> {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    public MediaImageListener(BroadcastMediaAdapter.MediaViewHolder mediaViewHolder) {
    }
}
