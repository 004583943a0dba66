/*
 * Fans each camera device state event out to a list of callbacks, in the order the list was given.
 * Any callback that is a q0_2 is dropped when the list is built, so it never receives events.
 */
package app.callbacks2;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class CompositeStateCallback extends CameraDevice.StateCallback {

    /**
     * Built once in the constructor as a new list, so later changes to the caller's list do not
     * change who is notified.
     */
    public final List<CameraDevice.StateCallback> mCallbacks;

    public CompositeStateCallback(List<CameraDevice.StateCallback> callbacks) {
        mCallbacks = new ArrayList<>();
        for (CameraDevice.StateCallback callback : callbacks) {
            if (!(callback instanceof q0_2)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        // Callbacks run one after another on the calling thread; if one throws, the ones after it
        // are not called.
        for (CameraDevice.StateCallback callback : mCallbacks) {
            callback.onClosed(camera);
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : mCallbacks) {
            callback.onDisconnected(camera);
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for (CameraDevice.StateCallback callback : mCallbacks) {
            callback.onError(camera, error);
        }
    }

    @Override
    public void onOpened(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : mCallbacks) {
            callback.onOpened(camera);
        }
    }
}
