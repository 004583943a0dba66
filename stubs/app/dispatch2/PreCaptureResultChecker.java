// Stand-in for CameraX 1.0 ImageCapture's pre-capture result check (camera-core 1.0 is not served):
// tells whether a capture result shows the camera ready to capture.
package app.dispatch2;

public final class PreCaptureResultChecker {
    public final CaptureSession captureSession;

    public PreCaptureResultChecker(CaptureSession captureSession) {
        this.captureSession = captureSession;
    }
}
