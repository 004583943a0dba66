/*
 * Tracks the capture-session wrappers of one camera device and gives that device a state callback
 * tied to this registry. When the device disconnects, the callback posts a kind-0 MultiCaseTask on
 * the registry's executor. That task copies the closing and active sets while holding the shared
 * lock, then sends onClosed to each session. Open and error events do nothing here.
 */
package app.callbacks2;

import android.hardware.camera2.CameraDevice;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import camera.impl.SurfaceConfig;

public class CameraSessionRegistry {
    /**
     * Insertion-ordered, so sessions are closed on disconnect in the order they were added;
     * written only under lock by code that uses it.
     */
    public final Set<CameraCaptureSessionWrapper> activeSessions;
    public final Map<CameraCaptureSessionWrapper, List<SurfaceConfig>> captureRequestCallbacks;
    public final CameraDevice.StateCallback deviceStateCallback;
    public final Executor executor;
    /**
     * Guards the session sets; the disconnect task copies them while holding this lock and
     * notifies only after releasing it.
     */
    public final Object lock = new Object();
    public final Set<CameraCaptureSessionWrapper> configuringSessions = new LinkedHashSet<>();
    public final Set<CameraCaptureSessionWrapper> closingSessions = new LinkedHashSet<>();

    public static class ExecutorCallback extends CameraDevice.StateCallback {
        public final CameraSessionRegistry registry;

        public ExecutorCallback(CameraSessionRegistry cameraSessionRegistry) {
            this.registry = cameraSessionRegistry;
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            // The close work runs on the registry's executor, not on the camera callback thread.
            this.registry.executor.execute(new MultiCaseTask(this, 0));
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
        }

        @Override
        public void onOpened(CameraDevice cameraDevice) {
        }
    }

    public CameraSessionRegistry(Executor executor) {
        this.activeSessions = new LinkedHashSet<>();
        this.captureRequestCallbacks = new HashMap<>();
        this.deviceStateCallback = new ExecutorCallback(this);
        this.executor = executor;
    }
}
