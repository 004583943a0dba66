// Stand-in for CameraX camera-view 1.0 alpha CameraView (not served): an inert view, the camera is a device.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    public enum CaptureMode {
        IMAGE,
        VIDEO,
        MIXED
    }

    private CaptureMode captureMode = CaptureMode.IMAGE;
    private int flash = 2;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CaptureMode getCaptureMode() {
        return captureMode;
    }

    /** Flash mode as ImageCapture names it: 0 auto, 1 on, 2 off. */
    public void setFlash(int flashMode) {
        // Only stored here; CameraView's applies it to the camera.
        this.flash = flashMode;
    }

    /** No device records here, so there is never a recording in progress. */
    public boolean isRecording() {
        return false;
    }

    /**
     * Empty here; CameraView's stops a recording in progress.
     */
    public void stopRecording() {
    }
}
