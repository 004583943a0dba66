// Stand-in for a CameraX 1.0 camera2 lambda (camera-camera2 1.0 is not served): run on the camera
// control's executor, kind 0 triggers auto-focus and completes completer with its outcome.
package app.callbacks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterTask implements Runnable {
    public final Object target;
    public final CallbackToFutureAdapter.Completer completer;
    public final int kind;

    public CompleterTask(Object target, CallbackToFutureAdapter.Completer completer, int kind) {
        this.target = target;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((LikesCallback) target).triggerAf(completer);
        }
    }
}
