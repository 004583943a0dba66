// Stand-in for CameraX camera-view 1.0's R8-named PreviewView (camera-view 1.0 is not served): its stream state.
package androidx.camera.view;

public final class j_2 {

    private j_2() {
    }

    /** Whether the preview is streaming. */
    public enum e {
        IDLE,
        STREAMING
    }
}
