/*
 * Declares how media is loaded into ImageViews, both full view and thumbnail, with completion
 * reported through SuccessCallback, plus an isImage query.
 */
package com.mivero.ui.detail.fullscreen_photos.scrollgalleryview.loader;

import android.content.Context;
import android.widget.ImageView;

public interface MediaLoader {
    interface SuccessCallback {
        void onSuccess();
    }

    boolean isImage();

    void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

    void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback);
}
