// Stand-in for CameraX 1.0's UseCase (camera-core 1.0 is not served): one use of the camera
// (preview, capture, analysis) that a camera keeps in its list of attached use cases.
package app.dispatch2;

public abstract class ItemModel {
}
