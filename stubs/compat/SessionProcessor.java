// Stand-in for CameraX 1.0 camera2's CameraCaptureSessionCompat (camera-camera2 1.0 is not served):
// the framework capture session behind a session wrapper.
package compat;

import android.hardware.camera2.CameraCaptureSession;

public abstract class SessionProcessor {

    public abstract CameraCaptureSession toCameraCaptureSession();
}
