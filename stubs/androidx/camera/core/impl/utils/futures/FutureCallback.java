// Stand-in for CameraX 1.0 FutureCallback (camera-core 1.0.x is not served).
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
