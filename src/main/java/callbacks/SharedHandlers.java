/*
 * ERROR logs the throwable and its stack trace at warning level and throws nothing itself, so the
 * stream's error ends there.
 */
package callbacks;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Shared Rx error handlers: ERROR logs a background call's failure and lets it go.
 */
public final class SharedHandlers {
    public static final Consumer<Throwable> ERROR = error -> Log.w("SharedHandlers", error);

    private SharedHandlers() {
    }
}
