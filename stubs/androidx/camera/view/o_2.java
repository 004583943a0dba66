// Stand-in for CameraX camera-view 1.0's R8-named SurfaceViewImplementation (not served): members the tree uses.
package androidx.camera.view;

public class o_2 {
    /** Told when the surface is no longer used; cleared once told. */
    public k_2.b_2 f;

    /** The surface callback of the implementation. */
    public class a_2 {
        public final o_2 this$0 = o_2.this;
    }
}
