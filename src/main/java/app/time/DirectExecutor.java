/*
 * Executor that runs each command synchronously inside execute, so the caller blocks until it
 * finishes and any exception it throws reaches the caller.
 */
package app.time;

import java.util.concurrent.Executor;

/**
 * The shared executor of DateFormatHelper.backgroundExecutor(): it runs each task at once on the
 * thread that hands it in (callers are already off the main thread or only chain results).
 */
public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor instance;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
