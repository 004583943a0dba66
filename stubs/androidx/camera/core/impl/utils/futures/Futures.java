// Stand-in for CameraX 1.0 Futures (camera-core 1.0.x is not served), built on CallbackToFutureAdapter.
package androidx.camera.core.impl.utils.futures;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Only these helpers here; CameraX's Futures also offers immediateFailedFuture, allAsList,
 * successfulAsList and others.
 */
public final class Futures {

    private Futures() {
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return FutureChain.from(CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(value);
            return "immediateFuture";
        }));
    }

    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return FutureChain.from(CallbackToFutureAdapter.<O>getFuture(completer -> {
            input.addListener(() -> {
                I value;
                try {
                    value = getDone(input);
                } catch (CancellationException e) {
                    completer.setCancelled();
                    return;
                } catch (ExecutionException e) {
                    completer.setException(e.getCause());
                    return;
                }
                try {
                    ListenableFuture<? extends O> output = function.apply(value);
                    if (output == null) {
                        completer.set(null);
                        return;
                    }
                    output.addListener(() -> {
                        try {
                            completer.set(getDone(output));
                        } catch (CancellationException e) {
                            completer.setCancelled();
                        } catch (ExecutionException e) {
                            completer.setException(e.getCause());
                        }
                    }, Runnable::run);
                } catch (Throwable t) {
                    completer.setException(t);
                }
            }, executor);
            completer.addCancellationListener(() -> input.cancel(true), Runnable::run);
            return "transformAsync[" + input + "]";
        }));
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, value -> immediateFuture(function.apply(value)), executor);
    }

    /** Completes completer as input completes (value, failure or cancellation); cancelling completer's future cancels input. */
    public static <V> void propagate(ListenableFuture<V> input, CallbackToFutureAdapter.Completer<V> completer) {
        propagate(true, input, completer);
    }

    /** As propagate; cancelling completer's future cancels input only when propagateCancellation. */
    public static <V> void propagate(boolean propagateCancellation, ListenableFuture<V> input,
            CallbackToFutureAdapter.Completer<V> completer) {
        input.addListener(() -> {
            try {
                completer.set(getDone(input));
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Throwable t) {
                completer.setException(t);
            }
        }, Runnable::run);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(false), Runnable::run);
        }
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback,
            Executor executor) {
        // The callback is not checked for null here, unlike CameraX's addCallback, which checks it
        // before adding the listener.
        future.addListener(() -> {
            V value;
            try {
                value = getDone(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /**
     * Blocks until the future ends here, unlike CameraX's getDone, which is public and throws
     * IllegalStateException when the future is not yet done.
     */
    private static <V> V getDone(java.util.concurrent.Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
