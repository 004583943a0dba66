// Stand-in for CameraX 1.0's ImageCapture (camera-core 1.0 is not served): what a still capture runs
// on. No camera device is bound here, so no capture result ever arrives.
package app.dispatch2;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import camera.ImageSource;

public final class CaptureSession {

    /** What one capture request asks for. */
    public static final class CaptureConfig {
    }

    /** What the pre-capture steps of one capture changed, to undo afterwards. */
    public static final class CaptureState {
    }

    /** Waits for a capture result its checker accepts; without a camera, defaultResult at once. */
    public static final class ResultChecker {
        public ListenableFuture<Object> checkCaptureResult(PreCaptureResultChecker checker, long timeoutMs, Object defaultResult) {
            return Futures.immediateFuture(defaultResult);
        }
    }

    public final ImageSource imageReader;
    public final Executor executor;
    public final ResultChecker resultChecker = new ResultChecker();
    public boolean forcePreCaptureCheck;
    public int preCaptureMode;

    public CaptureSession(ImageSource imageReader, Executor executor) {
        this.imageReader = imageReader;
        this.executor = executor;
    }
}
