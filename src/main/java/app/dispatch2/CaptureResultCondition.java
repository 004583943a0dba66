/*
 * Tests each capture result for a value, and completes the future either with that value or, after
 * a timeout, with a default. Returning true reports that the future is done.
 */
package app.dispatch2;

import android.os.SystemClock;

import capture.CaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

class CaptureResultCondition implements AppConfig.Processor.Condition {
    public final Object defaultResult;
    public final AppConfig.Processor.Callback resultProvider;
    public final long startTimeMillis;
    public final long timeoutMillis;
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureResultCondition(AppConfig.Processor aeQuirk, AppConfig.Processor.Callback callback, CallbackToFutureAdapter.Completer completer, long startTime, long timeout, Object result) {
        this.resultProvider = callback;
        this.completer = completer;
        this.startTimeMillis = startTime;
        this.timeoutMillis = timeout;
        this.defaultResult = result;
    }

    @Override
    public boolean checkResult(CaptureResult captureResult) {
        // A non-null value from the provider wins over the timeout and completes the future at
        // once.
        Object resultProvider = this.resultProvider.provide(captureResult);
        if (resultProvider != null) {
            this.completer.set(resultProvider);
            return true;
        } else if (this.startTimeMillis > 0 && SystemClock.elapsedRealtime() - this.startTimeMillis > this.timeoutMillis) {
            // Give up waiting and complete with the default result once the timeout has passed
            this.completer.set(this.defaultResult);
            return true;
        } else {
            // False keeps the condition waiting for later results.
            return false;
        }
    }
}
