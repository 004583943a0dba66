// Stand-in for CameraX camera-view 1.0's R8-named surface-not-in-use listener of PreviewView (not served): when the camera lets go of the surface, the stream goes idle.
package androidx.camera.view;

public final class h_2 implements k_2.b_2 {
    private final g_2 streamStateObserver;

    public h_2(g_2 streamStateObserver) {
        this.streamStateObserver = streamStateObserver;
    }

    @Override
    public void a() {
        streamStateObserver.a(j_2.e.IDLE);
    }
}
