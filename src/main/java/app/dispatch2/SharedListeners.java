/*
 * One stateless no-op consumer, shared so that callers need not create a new one per subscription.
 */
package app.dispatch2;

import io.reactivex.functions.Consumer;

/**
 * Shared Rx result listeners: LISTENER takes a background call's result and does nothing with it.
 */
public final class SharedListeners {
    public static final Consumer<Object> LISTENER = result -> {
    };

    private SharedListeners() {
    }
}
