// Stand-in for CameraX 1.0 AsyncFunction (camera-core 1.0.x is not served).
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
