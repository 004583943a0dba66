/*
 * Holds the photo and the filter that FilterOutput draws, and decides on release whether the photo
 * is recycled.
 */
package render;

import android.graphics.Bitmap;

import imagefilter.ImageFilter;

/** The source photo and the filter currently applied to it. */
public class FilterSession {
    private ImageFilter filter;
    private Bitmap image;
    private boolean recycleImage;

    public FilterSession(ImageFilter filter) {
        this.filter = filter;
    }

    /** With recycle set, the photo is recycled when the session is released. */
    public void setImage(Bitmap image, boolean recycle) {
        this.image = image;
        this.recycleImage = recycle;
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
    }

    public ImageFilter getFilter() {
        return filter;
    }

    public Bitmap getImage() {
        return image;
    }

    /**
     * The image is recycled only if setImage was called with recycle true, so a bitmap owned by
     * the caller survives. Both references are cleared either way, so getImage returns null
     * afterwards.
     */
    public void release() {
        if (recycleImage && image != null && !image.isRecycled()) {
            image.recycle();
        }
        image = null;
        filter = null;
    }
}
