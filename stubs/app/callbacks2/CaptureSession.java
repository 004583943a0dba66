// Stand-in for CameraX 1.0 camera2's CaptureSession (camera-camera2 1.0 is not served): the lock and
// the completers of its release, of the closing of its surfaces and of the start of its
// streaming, each set once when asked for.
package app.callbacks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureSession {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer releaseCompleter;
    public CallbackToFutureAdapter.Completer closeCompleter;
    public CallbackToFutureAdapter.Completer startStreamingCompleter;
}
