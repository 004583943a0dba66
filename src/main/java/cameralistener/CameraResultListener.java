/*
 * Has two callbacks, one for each kind of capture, and each receives the single file of a
 * confirmed capture.
 */
package cameralistener;

import java.io.File;

/**
 * Told when the custom camera's capture is confirmed: the photo or the video file.
 */
public interface CameraResultListener {
    void onPhotoReady(File photo);

    void onVideoReady(File video);
}
