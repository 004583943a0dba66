// Stand-in for CameraX 1.0 ImageCapture's pre-capture trigger step (camera-core 1.0 is not served):
// would start auto-focus and flash metering; without a camera there is nothing to trigger.
package app.dispatch2;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class PreCaptureTriggerFunction implements AsyncFunction<Object, Object> {
    public final CaptureSession captureSession;
    public final CaptureSession.CaptureState captureState;

    public PreCaptureTriggerFunction(CaptureSession captureSession, CaptureSession.CaptureState captureState) {
        this.captureSession = captureSession;
        this.captureState = captureState;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFuture(input);
    }
}
