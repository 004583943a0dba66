/*
 * Wraps a camera capture callback so it can be handled as a CallbackBase, rejecting null at
 * construction so the public field is always set.
 */
package app.callbacks2;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Objects;

import cameraimpl.CallbackBase;

public final class CaptureCallbackWrapper extends CallbackBase {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureSession) {
        Objects.requireNonNull(captureSession, "captureCallback is null");
        callback = captureSession;
    }
}
