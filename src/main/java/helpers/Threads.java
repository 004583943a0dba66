/*
 * Tells whether the calling thread is the main thread by comparing it with the thread of the main
 * looper.
 */
package helpers;

import android.os.Looper;

/** Thread check of the camera's torch control. */
public final class Threads {
    private Threads() {
    }

    /** True on the main (UI) thread. */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
