// Stand-in for CameraX camera-view 1.0's R8-named SurfaceTextureListener of TextureViewImplementation (not served).
package androidx.camera.view;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class s_2 implements TextureView.SurfaceTextureListener {
    private final t_2 impl;

    public s_2(t_2 impl) {
        this.impl = impl;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        impl.e = surfaceTexture;
        impl.h();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    /** Keeps the texture while the camera still uses its surface; t_2.d() puts it back. */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        impl.e = null;
        if (impl.f != null) {
            impl.i = surfaceTexture;
            return false;
        }
        return true;
    }

    /** A frame was drawn: completes the future t_2.g() handed out, if any. */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        CallbackToFutureAdapter.Completer<Void> nextFrameCompleter = impl.j.getAndSet(null);
        if (nextFrameCompleter != null) {
            nextFrameCompleter.set(null);
        }
    }
}
