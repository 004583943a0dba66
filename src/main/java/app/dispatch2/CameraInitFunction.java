/*
 * Starts camera initialization as an async step that takes a Void input. Under the camera's lock,
 * it moves the state from UNINITIALIZED to INITIALIZING. It then returns a future whose resolver
 * is built from the camera, its executor and the context.
 */
package app.dispatch2;

import android.content.Context;

import async.AsyncTransform;
import androidx.core.util.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraInitFunction implements AsyncTransform {
    public final JourneyCallback camera;
    public final Context context;

    public CameraInitFunction(JourneyCallback cameraX, Context context) {
        this.camera = cameraX;
        this.context = context;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        JourneyCallback cameraX = this.camera;
        Context context = this.context;
        Void ignored = (Void) obj;
        synchronized (cameraX.lock) {
            // A second call on the same instance fails with IllegalStateException, because the
            // state has already left UNINITIALIZED.
            Preconditions.checkState(cameraX.state == JourneyCallback.InitState.UNINITIALIZED, "CameraX.initInternal() should only be called once per instance");
            cameraX.state = JourneyCallback.InitState.INITIALIZING;
            Executor executor = cameraX.executor;
            return CallbackToFutureAdapter.getFuture(new BroadcastPresenter(cameraX, executor, context));
        }
    }
}
