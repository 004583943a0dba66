/*
 * Resolves a future by registering a condition on the processor, so later capture results are
 * tested against the provider, timeout and default. The label "checkCaptureResult" only names the
 * future in its toString.
 */
package app.dispatch2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;

public final class CaptureResultResolver implements CallbackToFutureAdapter.Resolver {
    public final Object defaultResult;
    public final AppConfig.Processor processor;
    public final AppConfig.Processor.Callback resultProvider;
    public final long startTimeMillis;
    public final long timeoutMillis;

    public CaptureResultResolver(AppConfig.Processor trigger, AppConfig.Processor.Callback callback, long startTime, long timeout, Object result) {
        this.processor = trigger;
        this.resultProvider = callback;
        this.startTimeMillis = startTime;
        this.timeoutMillis = timeout;
        this.defaultResult = result;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AppConfig.Processor trigger = this.processor;
        AppConfig.Processor.Callback callback = this.resultProvider;
        long startTime = this.startTimeMillis;
        long timeout = this.timeoutMillis;
        Object result = this.defaultResult;
        Objects.requireNonNull(trigger);
        // The condition gets the same completer, so whichever result satisfies it completes this
        // future.
        CaptureResultCondition condition = new CaptureResultCondition(trigger, callback, completer, startTime, timeout, result);
        // The add is synchronized on the list itself, so any code that iterates the conditions
        // must hold the same lock.
        synchronized (trigger.conditions) {
            trigger.conditions.add(condition);
        }
        return "checkCaptureResult";
    }
}
