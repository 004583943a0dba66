// R8-merged copy of CameraX 1.0's SurfaceRequest (camera-core 1.0 is not served): the camera asks the
// preview for a surface of a given resolution; the preview provides one or declines, and hears when the
// camera is done with it or the request is cancelled.
package app.dispatch2;

import android.util.Size;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Two futures tie the exchange together. The surface future completes when the preview answers,
 * and the cancellation future is cancelled whenever the surface future is; both the cancellation
 * listeners and provideSurface's result rely on that link.
 */
public final class SurfaceRequest {
    public final Size resolution;
    /** The surface the preview provides; cancelled when the camera no longer wants one. */
    public final ListenableFuture<Surface> future;
    /**
     * Completes future. Its set and setException return false once the future is already done,
     * which is how a second answer is detected.
     */
    public final CallbackToFutureAdapter.Completer<Surface> surfaceCompleter;
    /** Completes, cancelled, when the request is cancelled. */
    public final ListenableFuture<Void> cancellationFuture;
    /**
     * The completer of cancellationFuture; listeners added through it run when that future is
     * cancelled.
     */
    public final CallbackToFutureAdapter.Completer<Void> cancellationCompleter;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
        AtomicReference<CallbackToFutureAdapter.Completer<Void>> cancellationRef = new AtomicReference<>();
        // CallbackToFutureAdapter.getFuture runs the resolver before it returns, so the completer
        // is already stored when it is read just below. The returned string only labels the
        // future.
        cancellationFuture = CallbackToFutureAdapter.getFuture(completer -> {
            cancellationRef.set(completer);
            return "SurfaceRequest-cancellation";
        });
        cancellationCompleter = cancellationRef.get();
        AtomicReference<CallbackToFutureAdapter.Completer<Surface>> surfaceRef = new AtomicReference<>();
        future = CallbackToFutureAdapter.getFuture(completer -> {
            surfaceRef.set(completer);
            return "SurfaceRequest-Surface";
        });
        surfaceCompleter = surfaceRef.get();
        // A cancelled surface future cancels the request, which tells the cancellation listeners.
        future.addListener(() -> {
            if (future.isCancelled()) {
                // false means the cancellation future is only marked cancelled, not interrupted.
                // Runnable::run below runs this check directly on the thread that completes the
                // surface future.
                cancellationFuture.cancel(false);
            }
        }, Runnable::run);
    }

    public void addRequestCancellationListener(Executor executor, Runnable listener) {
        cancellationCompleter.addCancellationListener(listener, executor);
    }

    /**
     * Hands surface to the camera. resultListener hears, on executor, when the camera is done with it,
     * or at once when the request was answered already.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        // set succeeds only for the first answer. A cancelled future also takes this path, because
        // its cancellation has already cancelled cancellationFuture, so the listener reports
        // REQUEST_CANCELLED. Otherwise it reports SURFACE_USED_SUCCESSFULLY once that future
        // completes normally.
        if (surfaceCompleter.set(surface) || future.isCancelled()) {
            cancellationFuture.addListener(() -> resultListener.accept(
                    new Result(cancellationFuture.isCancelled() ? Result.RESULT_REQUEST_CANCELLED
                            : Result.RESULT_SURFACE_USED_SUCCESSFULLY, surface)), executor);
        } else {
            int code;
            try {
                // The future is already done here, so get does not block. A returned surface means
                // another one came first; an exception means willNotProvideSurface was called.
                future.get();
                code = Result.RESULT_SURFACE_ALREADY_PROVIDED;
            } catch (InterruptedException | ExecutionException | CancellationException e) {
                code = Result.RESULT_WILL_NOT_PROVIDE_SURFACE;
            }
            // An effectively final copy, so the lambda can capture it.
            int resultCode = code;
            executor.execute(() -> resultListener.accept(new Result(resultCode, surface)));
        }
    }

    /** Tells the camera that no surface will come; false when the request was answered already. */
    public boolean willNotProvideSurface() {
        // After this succeeds, future.get throws ExecutionException, so a later provideSurface
        // reports RESULT_WILL_NOT_PROVIDE_SURFACE.
        return surfaceCompleter.setException(new IllegalStateException("Surface request will not complete."));
    }

    public static final class Result {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
        public static final int RESULT_REQUEST_CANCELLED = 1;
        public static final int RESULT_INVALID_SURFACE = 2;
        public static final int RESULT_SURFACE_ALREADY_PROVIDED = 3;
        public static final int RESULT_WILL_NOT_PROVIDE_SURFACE = 4;

        private final int resultCode;
        private final Surface surface;

        public Result(int resultCode, Surface surface) {
            this.resultCode = resultCode;
            this.surface = surface;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Surface getSurface() {
            return surface;
        }
    }
}
