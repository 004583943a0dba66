/*
 * Wraps a camera2 capture session behind an interface so callers can close it, abort captures,
 * submit single or burst requests and reach its device, session processor and state callback.
 * SessionStateCallback mirrors the platform session events but passes the wrapper instead of the
 * raw session.
 */
package app.callbacks2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;
import compat.SessionProcessor;

public interface CameraCaptureSessionWrapper {
    void close();
    void abortCaptures() throws CameraAccessException;
    int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;
    int captureSingle(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;
    CameraDevice getDevice();
    SessionProcessor getSessionProcessor();
    CameraCaptureSessionWrapper.SessionStateCallback getStateCallback();
    ListenableFuture<Void> abortRequestsByTag(String tag);

    /**
     * Every method body is empty, so a subclass overrides only the events it needs and ignores the
     * rest.
     */
    abstract class SessionStateCallback {
        public void onClosed(CameraCaptureSessionWrapper session) {
        }
        public void onConfigured(CameraCaptureSessionWrapper session) {
        }
        public void onConfigureFailed(CameraCaptureSessionWrapper session) {
        }
        public void onReady(CameraCaptureSessionWrapper session) {
        }
        public void onActive(CameraCaptureSessionWrapper session) {
        }
        public void onCaptureQueueEmpty(CameraCaptureSessionWrapper session) {
        }
        public void onSurfacePrepared(CameraCaptureSessionWrapper session, Surface surface) {
        }
    }
}
