/*
 * Holds the camera screen's controller for the capture listener and keeps no other reference.
 */
package app.camera;

/**
 * Capture listener of the custom camera screen; it acts on the screen's controller.
 */
public class CaptureCallback {
    public final CaptureController controller;

    public CaptureCallback(CaptureController controller) {
        this.controller = controller;
    }
}
