// Stand-in for a CameraX 1.0 camera2 part that holds camera resources (camera-camera2 1.0 is not
// served): release() gives them back.
package app.callbacks2;

public interface Releasable {
    void release();
}
