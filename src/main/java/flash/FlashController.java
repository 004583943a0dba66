/*
 * Holds the flash state of a camera screen in public fields that the screen sets and reads.
 * updateIcon turns flashMode into the button image and into the value handed to the camera view.
 * It needs flashButton to be set, while cameraView may still be null.
 */
package flash;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.CameraView;

import com.mivero.R;

/**
 * Flash button of a camera screen: the flash mode it steps through (33 auto, 34 on, 35 off), the
 * button and the camera view it sets, and the torch flag of the simple camera with its lock.
 */
public class FlashController {
    /** A camera whose flash can be switched on and off. */
    public interface Camera {
        void toggle();
    }

    /** While locked, the flash is not changed. */
    public static class State {
        public boolean locked;
    }

    /**
     * Starts at 35, so the button first shows flash off.
     */
    public int flashMode = 35;
    public ImageView flashButton;
    public CameraView cameraView;
    public boolean flashOn;
    public View flashIcon;
    public Camera camera;
    public final State state = new State();

    /** Shows the current mode on the button and sets it on the camera (0 auto, 1 on, 2 off). */
    public void updateIcon() {
        int flash;
        switch (flashMode) {
            case 33:
                flashButton.setImageResource(R.drawable.discover_flash_a);
                flash = 0;
                break;
            case 34:
                flashButton.setImageResource(R.drawable.discover_flash_on);
                flash = 1;
                break;
            case 35:
                flashButton.setImageResource(R.drawable.discover_flash_off);
                flash = 2;
                break;
            // Any other mode returns early, leaving both the button image and the camera as they
            // are.
            default:
                return;
        }
        // With no camera view, only the icon changes.
        if (cameraView != null) cameraView.setFlash(flash);
    }
}
