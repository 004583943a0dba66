// Stand-in for CameraX 1.0 CameraXExecutors (camera-core 1.0.x is not served).
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    private static volatile Executor mainThreadExecutor;

    private CameraXExecutors() {
    }

    /** Runs each task on the calling thread. */
    public static Executor directExecutor() {
        return Runnable::run;
    }

    /** Posts each task to the main thread's looper. */
    public static Executor mainThreadExecutor() {
        // A plain Executor here; CameraX's mainThreadExecutor is a ScheduledExecutorService that
        // can also run tasks after a delay.
        if (mainThreadExecutor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainThreadExecutor = command -> {
                if (!handler.post(command)) {
                    throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
                }
            };
        }
        return mainThreadExecutor;
    }
}
