/*
 * Runs once to pass a bitmap to a BitmapProcessor and release one count of the shared latch.
 */
package imaging;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

/** Hands a ready bitmap to its processor and wakes whoever waits on the latch. */
public final class BitmapDispatchTask implements Runnable {

    public final BitmapProcessor processor;
    public final Bitmap bitmap;
    public final CountDownLatch latch;

    public BitmapDispatchTask(BitmapProcessor processor, Bitmap bitmap, CountDownLatch latch) {
        this.processor = processor;
        this.bitmap = bitmap;
        this.latch = latch;
    }

    @Override
    public void run() {
        // The bitmap is stored before the latch opens, so a thread returning from await already
        // sees it; in the reverse order the waiter could read null.
        processor.bitmap = bitmap;
        latch.countDown();
    }
}
