// Stand-in for CameraX 1.0 camera2's Camera2CameraImpl (camera-camera2 1.0 is not served): the camera's
// executor, the count of release requests and the completer of its release, set once when the
// release is asked for. No camera device is opened here.
package app.callbacks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraScannerAgent {
    public final Executor executor;
    public final AtomicInteger releaseRequestCounter = new AtomicInteger(0);
    public CallbackToFutureAdapter.Completer mCameraControlTaskCompleter;

    public CameraScannerAgent(Executor executor) {
        this.executor = executor;
    }
}
