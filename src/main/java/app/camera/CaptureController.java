/*
 * Shared mutable state of the custom camera screen, with static helpers that act on the controller
 * passed in rather than on an instance. Both helpers end with the player released and set to null
 * and the video preview hidden, so a second call only hides the view again.
 */
package app.camera;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.CameraView;

import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;

import cameralistener.CameraResultListener;

import java.io.File;

/**
 * State of the custom camera screen: the camera view, the capture controls, the last photo or
 * video file and the player that previews a recorded video.
 */
public class CaptureController {
    public Context context;
    public PictureSelectionConfig config;
    public CameraView cameraView;
    public CaptureLayout captureLayout;
    public ImageView photoPreview;
    public View closeButton;
    public View switchButton;
    public View videoPreview;
    /**
     * Set to null by stopVideoPlayback after it is released, so null means no preview player is
     * held.
     */
    public MediaPlayer mediaPlayer;
    public File photoFile;
    public File videoFile;
    public CameraResultListener resultListener;

    /** Stops the preview of a recorded video and hides it. */
    public static void resetPreview(CaptureController controller) {
        // Resetting the preview does nothing beyond stopping video playback.
        stopVideoPlayback(controller);
    }

    /** Stops and releases the player that previews a recorded video, and hides it. */
    public static void stopVideoPlayback(CaptureController controller) {
        if (controller.mediaPlayer != null) {
            controller.mediaPlayer.stop();
            controller.mediaPlayer.release();
            // Cleared after release so a second call skips stop and release on a player that is
            // already released.
            controller.mediaPlayer = null;
        }
        if (controller.videoPreview != null) {
            controller.videoPreview.setVisibility(View.GONE);
        }
    }
}
