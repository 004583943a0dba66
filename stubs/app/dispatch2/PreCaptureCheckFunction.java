// Stand-in for CameraX 1.0 ImageCapture's pre-capture check step (camera-core 1.0 is not served):
// would wait for focus and exposure to settle; without a camera there is nothing to wait for.
package app.dispatch2;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class PreCaptureCheckFunction implements AsyncFunction<Object, Object> {
    public final CaptureSession captureSession;
    public final CaptureSession.CaptureState captureState;

    public PreCaptureCheckFunction(CaptureSession captureSession, CaptureSession.CaptureState captureState) {
        this.captureSession = captureSession;
        this.captureState = captureState;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFuture(input);
    }
}
