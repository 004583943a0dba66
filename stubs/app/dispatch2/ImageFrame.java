// Stand-in for CameraX 1.0's ImageProxy (camera-core 1.0 is not served): one camera frame, whose
// buffer goes back to its source when closed.
package app.dispatch2;

public interface ImageFrame extends AutoCloseable {

    @Override
    void close();
}
