// Stand-in for CameraX 1.0 ImageCapture's capture-issuing step (camera-core 1.0 is not served): no
// camera device is bound here, so the capture request fails.
package app.dispatch2;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class IssueCaptureFunction implements AsyncFunction<Object, Void> {
    public final CaptureSession captureSession;
    public final CaptureSession.CaptureConfig captureConfig;

    public IssueCaptureFunction(CaptureSession captureSession, CaptureSession.CaptureConfig captureConfig) {
        this.captureSession = captureSession;
        this.captureConfig = captureConfig;
    }

    @Override
    public ListenableFuture<Void> apply(Object input) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.setException(new IllegalStateException("Not bound to a valid Camera"));
            return "issueTakePicture";
        });
    }
}
