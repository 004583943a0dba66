// Stand-in for CameraX 1.0's CameraX singleton (camera-core 1.0 is not served): the lock and the
// future of the last shutdown that a new shutdown waits on. No camera device is opened here, so
// there is nothing to release.
package app.dispatch2;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraRuntime {
    public static final Object INSTANCE_LOCK = new Object();
    public static ListenableFuture<Void> shutdownFuture = Futures.immediateFuture(null);

    /** Releases what this runtime holds; done at once. */
    public ListenableFuture<Void> shutdownInternal() {
        return Futures.immediateFuture(null);
    }
}
