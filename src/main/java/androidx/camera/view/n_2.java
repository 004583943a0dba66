/*
 * Handles the result of a surface request: it logs that the surface can be released, then invokes
 * the implementation callback held in field f of the o_2 instance that owns the presenter
 * callback.
 */
package androidx.camera.view;

import android.util.Log;

import app.dispatch2.SurfaceRequest;

import androidx.core.util.Consumer;

import java.util.Objects;

public final class n_2 implements Consumer {
    public final o_2.a_2 a;

    public n_2(o_2.a_2 presenterCallback) {
        this.a = presenterCallback;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        o_2.a_2 presenterCallback = this.a;
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
        Objects.requireNonNull(presenterCallback);
        Log.d("SurfaceViewImpl", "Safe to release surface.");
        o_2 impl = presenterCallback.this$0;
        k_2.b_2 implCallback = impl.f;
        if (implCallback != null) {
            ((h_2) implCallback).a();
            // Clearing the field after the call means a second result finds null and does not
            // invoke the callback again.
            impl.f = null;
        }
    }
}
