// Stand-in for CameraX 1.0 camera2 lambdas (camera-camera2 1.0 is not served), run on the camera's
// executor: kind 0 triggers auto-focus and kind 1 auto-exposure pre-capture on a camera control, kind
// 2 releases a camera; each completes completer with the outcome.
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
        switch (kind) {
            case 0:
                ((LikesCallback) target).triggerAf(completer);
                return;
            case 1:
                ((LikesCallback) target).triggerAePrecapture(completer);
                return;
            case 2:
                // No camera device is open, so the release is done at once.
                completer.set(null);
                return;
        }
    }
}
