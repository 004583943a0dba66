// Stand-in for CameraX 1.0 camera2's Camera2CameraImpl (camera-camera2 1.0 is not served): holds the
// completer of the camera's release, set once when the release is asked for.
package app.callbacks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraScannerAgent {
    public CallbackToFutureAdapter.Completer mCameraControlTaskCompleter;
}
