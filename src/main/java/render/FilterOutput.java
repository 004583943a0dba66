/*
 * Draws the current image of a FilterSession into a new bitmap of fixed width and height, applying
 * the filter's colour matrix through a Paint.
 */
package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

/** Renders a session's photo through its filter into a bitmap of a fixed size. */
public class FilterOutput {
    private final int width;
    private final int height;
    private FilterSession session;

    public FilterOutput(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRenderer(FilterSession session) {
        this.session = session;
    }

    /** A new bitmap with the session's photo, scaled to this size, drawn through the current filter. */
    public Bitmap getBitmap() {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // With no session or no image, the result is a blank, fully transparent bitmap of the full
        // size.
        if (session == null || session.getImage() == null) {
            return output;
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        ColorMatrix matrix = session.getFilter() == null ? null : session.getFilter().getColorMatrix();
        if (matrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        Bitmap image = session.getImage();
        // The source and destination rects stretch the whole image to the output size without
        // keeping its aspect ratio; for example, a 400 by 300 image drawn into 200 by 200 is
        // squashed horizontally.
        new Canvas(output).drawBitmap(image, new Rect(0, 0, image.getWidth(), image.getHeight()),
                new Rect(0, 0, width, height), paint);
        return output;
    }

    /**
     * This only drops the reference; the session's own release must be called separately to
     * recycle its image.
     */
    public void release() {
        session = null;
    }
}
