// Stand-in for CameraX 1.0 camera2's Camera2CameraControlImpl (camera-camera2 1.0 is not served): the
// camera's control, the executor its work runs on, its capture callbacks and the listeners of
// capture results. No camera device is opened here, so the control is never active.
package app.callbacks2;

import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class LikesCallback {

    /** Told of each capture result; returns true once it needs no more. */
    public interface PanelHolder {
        boolean onCaptureResult(TotalCaptureResult result);
    }

    /** The capture callbacks registered on the session, and the executor each runs on. */
    public static final class CallbackList {
        public final Set<cameraimpl.CallbackBase> primary = new HashSet<>();
        public final Map<cameraimpl.CallbackBase, Executor> secondary = new HashMap<>();
    }

    /** Hands each capture result to the listeners still waiting for one. */
    public static final class ResultDispatcher {
        public static final int PENDING_LIMIT = 0;
        public final Set<PanelHolder> listeners = new HashSet<>();
    }

    public final Executor executor;
    public final CallbackList callbackList = new CallbackList();

    public LikesCallback(Executor executor) {
        this.executor = executor;
    }

    /** Auto-focus trigger: an inactive camera control refuses it. */
    public void triggerAf(CallbackToFutureAdapter.Completer completer) {
        completer.setException(new IllegalStateException("Camera is not active."));
    }

    /** Auto-exposure pre-capture trigger: an inactive camera control refuses it. */
    public void triggerAePrecapture(CallbackToFutureAdapter.Completer completer) {
        completer.setException(new IllegalStateException("Camera is not active."));
    }
}
