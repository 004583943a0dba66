/*
 * Fans each capture-session event out to a fixed list of wrapper-level callbacks, in list order.
 * The nested adapter goes the other way: it takes callbacks that expect the platform
 * CameraCaptureSession and lets them receive wrapper events. For each event it unwraps the wrapper
 * through its session processor. Both classes only forward calls and keep no state of their own
 * between events.
 */
package app.callbacks2;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeSessionCallback extends CameraCaptureSessionWrapper.SessionStateCallback {
    /**
     * Private copy filled once in the constructor; nothing here adds to or removes from it
     * afterwards.
     */
    public final List<CameraCaptureSessionWrapper.SessionStateCallback> callbacks;

    /**
     * Bridges platform StateCallback listeners into the wrapper callback hierarchy so they can
     * join a composite.
     */
    public static class SessionCallbackAdapter extends CameraCaptureSessionWrapper.SessionStateCallback {
        public final CameraCaptureSession.StateCallback callback;

        public SessionCallbackAdapter(List<CameraCaptureSession.StateCallback> list) {
            // Picks a single delegate by list size. An empty list gets a callback that ignores
            // events, and one element is used directly with no wrapper. Two or more, such as [a,
            // b], are wrapped in a CheckinsPresenter built over the whole list.
            this.callback = list.isEmpty() ? new EmptyStateCallback() : list.size() == 1 ? list.get(0) : new CheckinsPresenter(list);
        }

        @Override
        public void onActive(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
            // Each forwarded event converts the wrapper with
            // getSessionProcessor().toCameraCaptureSession(), so platform listeners get a
            // CameraCaptureSession and never see the wrapper type.
            this.callback.onActive(cameraCaptureSessionWrapper.getSessionProcessor().toCameraCaptureSession());
        }

        @Override
        public void onClosed(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
            this.callback.onClosed(cameraCaptureSessionWrapper.getSessionProcessor().toCameraCaptureSession());
        }

        @Override
        public void onConfigureFailed(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
            this.callback.onConfigureFailed(cameraCaptureSessionWrapper.getSessionProcessor().toCameraCaptureSession());
        }

        @Override
        public void onConfigured(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
            this.callback.onConfigured(cameraCaptureSessionWrapper.getSessionProcessor().toCameraCaptureSession());
        }

        @Override
        public void onReady(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
            this.callback.onReady(cameraCaptureSessionWrapper.getSessionProcessor().toCameraCaptureSession());
        }

        @Override
        public void onCaptureQueueEmpty(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
            this.callback.onCaptureQueueEmpty(cameraCaptureSessionWrapper.getSessionProcessor().toCameraCaptureSession());
        }

        @Override
        public void onSurfacePrepared(CameraCaptureSessionWrapper cameraCaptureSessionWrapper, Surface surface) {
            this.callback.onSurfacePrepared(cameraCaptureSessionWrapper.getSessionProcessor().toCameraCaptureSession(), surface);
        }
    }

    /**
     * Copies the given references into a new ArrayList, so later edits to the caller's list do not
     * change who is notified; a null list throws NullPointerException from addAll.
     */
    public CompositeSessionCallback(List<CameraCaptureSessionWrapper.SessionStateCallback> list) {
        ArrayList<CameraCaptureSessionWrapper.SessionStateCallback> arrayList = new ArrayList<>();
        this.callbacks = arrayList;
        arrayList.addAll(list);
    }

    @Override
    public void onActive(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
        // Calls each callback in insertion order with the same wrapper; an exception from one
        // callback stops delivery to the ones after it.
        Iterator<CameraCaptureSessionWrapper.SessionStateCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onActive(cameraCaptureSessionWrapper);
        }
    }

    @Override
    public void onClosed(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
        Iterator<CameraCaptureSessionWrapper.SessionStateCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onClosed(cameraCaptureSessionWrapper);
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
        Iterator<CameraCaptureSessionWrapper.SessionStateCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onConfigureFailed(cameraCaptureSessionWrapper);
        }
    }

    @Override
    public void onConfigured(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
        Iterator<CameraCaptureSessionWrapper.SessionStateCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onConfigured(cameraCaptureSessionWrapper);
        }
    }

    @Override
    public void onReady(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
        Iterator<CameraCaptureSessionWrapper.SessionStateCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onReady(cameraCaptureSessionWrapper);
        }
    }

    @Override
    public void onCaptureQueueEmpty(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
        Iterator<CameraCaptureSessionWrapper.SessionStateCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onCaptureQueueEmpty(cameraCaptureSessionWrapper);
        }
    }

    @Override
    public void onSurfacePrepared(CameraCaptureSessionWrapper cameraCaptureSessionWrapper, Surface surface) {
        // Passes the surface through unchanged, so every callback sees the same Surface instance.
        Iterator<CameraCaptureSessionWrapper.SessionStateCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().onSurfacePrepared(cameraCaptureSessionWrapper, surface);
        }
    }
}
