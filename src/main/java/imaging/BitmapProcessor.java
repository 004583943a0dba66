/*
 * Shared slot where a delivered bitmap lands; volatile so the waiting thread sees the write.
 */
package imaging;

import android.graphics.Bitmap;

/**
 * Receives a requested bitmap: BitmapDispatchTask stores it here on a background thread and
 * releases the latch the requester waits on (at most TIMEOUT seconds).
 */
public class BitmapProcessor {

    public static final int TIMEOUT = 5;

    public volatile Bitmap bitmap;
}
