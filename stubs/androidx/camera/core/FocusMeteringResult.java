// Stand-in for CameraX 1.0 FocusMeteringResult (camera-core 1.0 is not served; the served 1.5/1.6 need
// core >= 1.13): the outcome of a focus-and-metering request.
package androidx.camera.core;

/**
 * Empty here; CameraX's reports isFocusSuccessful.
 */
public final class FocusMeteringResult {
}
