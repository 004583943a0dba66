// Stand-in for CameraX 1.0 FocusMeteringAction (camera-core 1.0 is not served; the served 1.5/1.6 need
// core >= 1.13): the metering points a focus-and-metering request asks for.
package androidx.camera.core;

/**
 * Empty here; CameraX's holds metering points.
 */
public final class FocusMeteringAction {
}
