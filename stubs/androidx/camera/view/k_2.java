// Stand-in for CameraX camera-view 1.0's R8-named PreviewViewImplementation (camera-view 1.0 is not served): the base of the tree's texture-view implementation t_2; the camera itself is a device.
package androidx.camera.view;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import app.dispatch2.SurfaceRequest;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class k_2 {
    /** Resolution of the surface requested by the camera. */
    public Size a;
    /** The view the preview is shown in. */
    public FrameLayout b;

    /** Told when the surface handed to the camera is no longer used. */
    public interface b_2 {
        void a();
    }

    /** The view that shows the preview. */
    public abstract View b();

    /** The last preview frame, or null. */
    public abstract Bitmap c();

    /** The preview view was attached to its window. */
    public abstract void d();

    /** The preview view was detached from its window. */
    public abstract void e();

    /** The camera asks for a surface to draw the preview into. */
    public abstract void f(SurfaceRequest surfaceRequest, b_2 onSurfaceNotInUse);

    /** Completes when the next frame is drawn. */
    public abstract ListenableFuture<Void> g();

    /** A surface was handed to the camera: show the preview view. */
    public void a() {
        View preview = b();
        if (preview != null) {
            preview.setVisibility(View.VISIBLE);
        }
    }
}
