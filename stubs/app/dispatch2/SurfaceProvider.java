// Stand-in for CameraX 1.0's preview surface provider (camera-core 1.0 is not served): the surface a
// preview draws into, the executor it is used on, and the completer of a request waiting for both.
package app.dispatch2;

import android.util.Pair;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class SurfaceProvider {

    /** A drawing surface handed to the preview. */
    public static final class Surface {
        public final android.view.Surface surface;

        public Surface(android.view.Surface surface) {
            this.surface = surface;
        }
    }

    public Surface surface;
    public Executor surfaceExecutor;
    public CallbackToFutureAdapter.Completer<Pair<Surface, Executor>> pendingCompleter;
}
