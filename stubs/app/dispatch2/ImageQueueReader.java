// Stand-in for CameraX 1.0's MetadataImageReader (camera-core 1.0 is not served): takes each frame
// its source announces and keeps it until a consumer takes it.
package app.dispatch2;

import java.util.ArrayDeque;

import camera.ImageSource;

public final class ImageQueueReader {
    public final Object lock = new Object();
    private final ArrayDeque<ImageFrame> frames = new ArrayDeque<>();

    /** Called with lock held: the announced frame is queued. */
    public void handleImage(ImageSource source) {
        ImageFrame frame = source.acquireImage();
        if (frame != null) {
            frames.add(frame);
        }
    }

    /** The oldest queued frame, or null. */
    public ImageFrame acquireNextImage() {
        synchronized (lock) {
            return frames.poll();
        }
    }
}
