/*
 * Sends tasks to one shared background thread.
 */
package dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs small tasks off the main thread, one after another. */
public final class BackgroundDispatcher {

    /**
     * With a single thread, tasks run in submission order, and a slow task holds up those after
     * it; nothing here shuts the executor down.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundDispatcher() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
