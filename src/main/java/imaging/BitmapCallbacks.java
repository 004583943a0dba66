/*
 * Holds the listener type that a bitmap request calls once with the finished bitmap.
 */
package imaging;

import android.graphics.Bitmap;

/** Callbacks of a bitmap request. */
public final class BitmapCallbacks {

    private BitmapCallbacks() {
    }

    /** Told the bitmap once it is ready. */
    public interface BitmapListener {
        void onBitmapReady(Bitmap bitmap);
    }
}
