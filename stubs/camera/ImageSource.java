// Stand-in for CameraX 1.0's ImageReaderProxy (camera-core 1.0 is not served): a queue of camera
// frames that tells its listener when a frame can be taken.
package camera;

import app.dispatch2.ImageFrame;

public interface ImageSource {

    /** Told when a frame is ready; the frame is taken with acquireImage(). */
    interface Listener {
        void onImageAcquired(ImageSource source);
    }

    /** The next ready frame, or null when none is queued. */
    ImageFrame acquireImage();

    /** listener hears on executor of each frame that becomes ready. */
    void setOnImageAvailableListener(Listener listener, java.util.concurrent.Executor executor);
}
