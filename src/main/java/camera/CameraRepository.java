/*
 * Only holds state and has no methods, so nothing here enforces the locking: every caller must
 * synchronize on lock itself. The map and set start empty, while deinitFuture and deinitCompleter
 * stay null until they are assigned from outside.
 */
package camera;

import androidx.camera.core.impl.CameraInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The cameras CameraX has opened, by id. Shutting down moves them to releasingCameras; deinit
 * completes when the last of them has been released. Read and change under lock.
 */
public final class CameraRepository {
    public final Object lock = new Object();
    public final Map<String, CameraInternal> cameras = new HashMap<>();
    public final Set<CameraInternal> releasingCameras = new HashSet<>();
    public ListenableFuture<Void> deinitFuture;
    public CallbackToFutureAdapter.Completer<Void> deinitCompleter;
}
