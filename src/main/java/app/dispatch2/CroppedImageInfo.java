/*
 * Wraps an ImageFrame with fixed reported dimensions, its own ImageMetadata and an optional crop
 * rectangle clipped to those dimensions. The width and height come from the target size when one
 * is given, otherwise from the wrapped frame.
 */
package app.dispatch2;

import android.graphics.Rect;
import android.util.Size;

public final class CroppedImageInfo extends NotificationRenderer {

    public Rect cropRect;
    public final int width;
    public final int height;
    public final ImageMetadata config;

    public CroppedImageInfo(ImageFrame z0Output, Size targetSize, ImageMetadata config) {
        super(z0Output);
        // Without a target size the dimensions of the wrapped image are used.
        if (targetSize == null) {
            // super is called directly because the overriding getters return the fields being
            // assigned here.
            width = super.getWidth();
            height = super.getHeight();
        } else {
            width = targetSize.getWidth();
            height = targetSize.getHeight();
        }

        this.config = config;
    }

    @Override
    public synchronized int getWidth() {
        return width;
    }

    @Override
    public synchronized int getHeight() {
        return height;
    }

    @Override
    public synchronized Rect getCropRect() {
        if (cropRect == null) {
            // Without a crop the full bounds are returned; either way a new Rect is returned, so
            // callers cannot change the stored one.
            return new Rect(0, 0, getWidth(), getHeight());
        }
        return new Rect(cropRect);
    }

    public synchronized void setCropRect(Rect cropRect) {
        if (cropRect != null) {
            // Clip the requested rect to the image bounds; it becomes empty when they do not overlap.
            Rect rect = new Rect(cropRect);
            // Example: on a 100x50 image, (80,40,200,90) becomes (80,40,100,50), while
            // (150,0,200,10) misses the bounds and becomes empty. A null argument clears the crop.
            boolean cropped = rect.intersect(0, 0, getWidth(), getHeight());
            if (!cropped) {
                rect.setEmpty();
            }
            cropRect = rect;
        }
        this.cropRect = cropRect;
    }

    @Override
    public ImageMetadata getConfig() {
        return config;
    }

}
