// Stand-in for CameraX 1.0 ImageCapture's capture-chain callback (camera-core 1.0 is not served): a
// failed capture fails the picture's future; on success the picture comes through the image reader.
package app.dispatch2;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureCallback implements FutureCallback<Object> {
    public final CaptureSession captureSession;
    public final CaptureSession.CaptureState captureState;
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureCallback(CaptureSession captureSession, CaptureSession.CaptureState captureState,
                           CallbackToFutureAdapter.Completer completer) {
        this.captureSession = captureSession;
        this.captureState = captureState;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
