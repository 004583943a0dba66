/*
 * Keeps one process-wide client that queues requests onto its current MessengerConnection and
 * hands back each request's completion event. getInstance builds the shared instance on first use
 * with a one-thread scheduler. enqueue holds the client's lock while offering a request, so
 * swapping in a new connection and queuing onto it cannot interleave with another enqueue.
 */
package app.messaging;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import tasks.CompletionEvent;
import threading.NamedThreadFactory;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public MessengerConnection connection = new MessengerConnection(this, null);
    public int nextMessageId = 1;

    public MessengerIpcClient(Context context, ScheduledExecutorService service) {
        this.scheduler = service;
        // Only the application context is kept, so the singleton does not hold a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            // The unconfigurable wrapper stops callers from casting back and resizing the pool;
            // with one thread, scheduled work runs one task at a time.
            ScheduledExecutorService executor = Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1,
                            new NamedThreadFactory("MessengerIpcClient")));
            instance = new MessengerIpcClient(context, executor);
        }
        return instance;
    }

    public final <T> CompletionEvent<T> enqueue(StationTouchListener<T> task) {
        MessengerConnection connection;
        synchronized (this) {
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String valueOf = String.valueOf(task);
                Log.d("MessengerIpcClient", new StringBuilder(valueOf.length() + 9).append("Queueing ").append(valueOf).toString());
            }
            // The current connection refuses new requests once it is shutting down; start a fresh one.
            if (!this.connection.tryEnqueue(task)) {
                connection = new MessengerConnection(this, null);
                this.connection = connection;
                connection.tryEnqueue(task);
            }
        }
        // Returned outside the lock; callers see the request's outcome only through this event.
        return task.completionSource.event;
    }
}
