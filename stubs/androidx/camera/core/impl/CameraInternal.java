// Stand-in for CameraX 1.0 CameraInternal (camera-core 1.0.x is not served): the member the app calls.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Only release here; CameraX's also opens and closes the camera.
 */
public interface CameraInternal {

    /** Releases the camera; the future completes once it is closed. */
    ListenableFuture<Void> release();
}
