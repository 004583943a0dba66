// Stand-in for CameraX 1.0's DeferrableSurface (camera-core 1.0 is not served): a surface a capture
// session draws into; completer ends its termination future once the surface is no longer used.
package camera.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public abstract class SurfaceConfig {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer completer;
}
