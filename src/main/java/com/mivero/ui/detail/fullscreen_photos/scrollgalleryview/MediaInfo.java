/*
 * Immutable pair of a MediaLoader and a description, made only through the two mediaLoader
 * factories; the one-argument form leaves the description null.
 */
package com.mivero.ui.detail.fullscreen_photos.scrollgalleryview;

import com.mivero.ui.detail.fullscreen_photos.scrollgalleryview.loader.MediaLoader;

/**
 * One gallery item: the loader that fills its image and thumbnail, and an optional description.
 */
public class MediaInfo {
    private final MediaLoader loader;
    private final String description;

    /**
     * Private, so the factories are the only way to create one.
     */
    private MediaInfo(MediaLoader loader, String description) {
        this.loader = loader;
        this.description = description;
    }

    public static MediaInfo mediaLoader(MediaLoader loader) {
        return new MediaInfo(loader, null);
    }

    public static MediaInfo mediaLoader(MediaLoader loader, String description) {
        return new MediaInfo(loader, description);
    }

    public MediaLoader getLoader() {
        return loader;
    }

    public String getDescription() {
        return description;
    }
}
