// Stand-in for CameraX 1.0's CameraCaptureCallback (camera-core 1.0 is not served): a callback that a
// camera session tells about its captures; a cancelled capture is ignored unless overridden.
package cameraimpl;

public abstract class CallbackBase {

    public void onCancelled() {
    }
}
