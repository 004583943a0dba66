/*
 * Shows a preview through a TextureView. f() builds a new view sized to the request's resolution
 * and makes it the parent's only child. It also tells any earlier unserved request that it will
 * get no surface, stores the new request, and calls h(). h() acts only when e, a and g are all
 * set. It sizes the texture buffers, wraps the texture in a Surface, and provides it through p_2.
 * It then attaches q_2 kind 0 to release the surface when the request is done. Because h() then
 * clears g, the request is served once.
 */
package androidx.camera.view;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import app.dispatch2.SurfaceRequest;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.core.content.ContextCompat;


import tasks.SurfaceRequestCancelListener;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class t_2 extends k_2 {
    public TextureView d;
    /**
     * Set by e(); d() swaps in the saved texture only while this is true.
     */
    public boolean h = false;
    public SurfaceTexture e;
    public SurfaceTexture i;
    public SurfaceRequest g;
    public k_2.b_2 k;
    /**
     * Future for the current surface hand-off; q_2 case 0 nulls it only if it is still this same
     * future.
     */
    public ListenableFuture<SurfaceRequest.Result> f;
    /**
     * Holds the completer of the most recent g() call; each call overwrites the previous one.
     */
    public AtomicReference<CallbackToFutureAdapter.Completer<Void>> j = new AtomicReference<>();

    @Override
    public final void d() {
        if (this.h && this.i != null) {
            SurfaceTexture surfaceTexture = this.d.getSurfaceTexture();
            SurfaceTexture surfaceTexture2 = this.i;
            // If the view already uses the saved texture, nothing changes, and both i and h stay
            // set.
            if (surfaceTexture != surfaceTexture2) {
                this.d.setSurfaceTexture(surfaceTexture2);
                this.i = null;
                this.h = false;
            }
        }
    }

    @Override
    public final void f(SurfaceRequest surfaceRequest, k_2.b_2 implCallback) {
        // The resolution sets both the view's layout size and, in h(), the texture's buffer size.
        this.a = surfaceRequest.resolution;
        this.k = implCallback;
        Objects.requireNonNull(this.b);
        Objects.requireNonNull(this.a);
        this.d = new TextureView(this.b.getContext());
        this.d.setLayoutParams(new FrameLayout.LayoutParams(this.a.getWidth(), this.a.getHeight()));
        this.d.setSurfaceTextureListener(new s_2(this));
        this.b.removeAllViews();
        this.b.addView(this.d);
        SurfaceRequest previousRequest = this.g;
        if (previousRequest != null) {
            // g is non-null only while a request has not yet been handed a surface, so only an
            // unserved request is told it will not get one.
            previousRequest.willNotProvideSurface();
        }
        this.g = surfaceRequest;
        Executor executor = ContextCompat.getMainExecutor(this.d.getContext());
        SurfaceRequestCancelListener task = new SurfaceRequestCancelListener(this, surfaceRequest, 6);
        CallbackToFutureAdapter.Completer<Void> cancellationFuture = surfaceRequest.cancellationCompleter;
        // The cancellation listener is registered only when the request has a completer, and it
        // runs on the main thread.
        if (cancellationFuture != null) {
            cancellationFuture.addCancellationListener(task, executor);
        }
        h();
    }

    public final void h() {
        Size size;
        SurfaceTexture surfaceTexture = this.e;
        if (surfaceTexture != null && (size = this.a) != null && this.g != null) {
            // A 1280x720 request gives the texture 1280x720 buffers before the Surface wraps it.
            surfaceTexture.setDefaultBufferSize(size.getWidth(), this.a.getHeight());
            Surface surface = new Surface(this.e);
            ListenableFuture<SurfaceRequest.Result> future = CallbackToFutureAdapter.getFuture(new p_2(this, surface));
            this.f = future;
            future.addListener(new q_2(this, surface, future, 0), ContextCompat.getMainExecutor(this.d.getContext()));
            // Clearing g makes a repeated h() a no-op, and a later f() will not call
            // willNotProvideSurface on a request that has already been served.
            this.g = null;
            a();
        }
    }

    @Override
    public final View b() {
        return this.d;
    }

    @Override
    public final Bitmap c() {
        TextureView textureView = this.d;
        // Returns null until a view exists and its texture is available, so callers must handle
        // null.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.d.getBitmap();
    }

    @Override
    public final void e() {
        this.h = true;
    }

    @Override
    public final ListenableFuture<Void> g() {
        // The returned future completes only when the completer stored in j is completed; a later
        // call replaces the stored completer, and the string serves only as a debug label.
        return CallbackToFutureAdapter.getFuture(completer -> { this.j.set(completer); return "textureViewImpl_waitForNextFrame"; });
    }
}
