// R8-merged lambda of CameraX camera-view 1.0's TextureViewImplementation (not served): type 6 is run when
// a surface request is cancelled, and forgets the request and tells that the surface is not in use.
package tasks;

import androidx.camera.view.k_2;
import androidx.camera.view.t_2;

import app.dispatch2.SurfaceRequest;

public final class SurfaceRequestCancelListener implements Runnable {
    /**
     * run casts a to the texture view implementation and b to the surface request.
     */
    public final Object a;
    public final Object b;
    /**
     * Selects what run does; only 6 has an effect, and any other value makes run a no-op.
     */
    public final int c;

    public SurfaceRequestCancelListener(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (c == 6) {
            t_2 textureViewImpl = (t_2) a;
            SurfaceRequest surfaceRequest = (SurfaceRequest) b;
            // g and f are cleared only while g is still this very request, so a request set after
            // it survives the cancellation.
            if (textureViewImpl.g != null && textureViewImpl.g == surfaceRequest) {
                textureViewImpl.g = null;
                textureViewImpl.f = null;
            }
            // This step runs even when the request was no longer current; k is nulled right after
            // its call, so it is invoked at most once.
            k_2.b_2 onSurfaceNotInUse = textureViewImpl.k;
            if (onSurfaceNotInUse != null) {
                onSurfaceNotInUse.a();
                textureViewImpl.k = null;
            }
        }
    }
}
