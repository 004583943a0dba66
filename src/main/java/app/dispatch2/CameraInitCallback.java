/*
 * Delivers the result of camera initialization to a future's completer. Success completes it with
 * null. Failure logs a warning, clears the shared instance if it is still this camera, and then
 * fails the future with the same throwable.
 */
package app.dispatch2;

import android.util.Log;

import async.CompletionCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraInitCallback implements CompletionCallback {
    public final CallbackToFutureAdapter.Completer completer;
    public final JourneyCallback camera;

    public CameraInitCallback(CallbackToFutureAdapter.Completer completer, JourneyCallback cameraX) {
        this.completer = completer;
        this.camera = cameraX;
    }

    @Override
    public void onInitFailed(Throwable throwable) {
        Log.w("CameraX", "CameraX initialize() failed", throwable);
        // The check runs under the shared instance lock, so only the failed camera is reset; a
        // newer instance set in the meantime is left in place.
        synchronized (JourneyCallback.INSTANCE_LOCK) {
            if (JourneyCallback.instance == this.camera) {
                JourneyCallback.reset();
            }
        }
        this.completer.setException(throwable);
    }

    @Override
    public void onSuccess(Object obj) {
        Void ignored = (Void) obj;
        this.completer.set(null);
    }
}
