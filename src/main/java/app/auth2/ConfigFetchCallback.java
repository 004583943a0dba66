/*
 * Records the outcome of a Play services Task: then() writes an int under "last_fetch_status" and,
 * on success, the time of value under "last_fetch_time_in_millis", then hands the same task on.
 * value must be a Date and handler must be set, which only the three-argument constructor does.
 * With the two-argument constructor handler stays null, and then() fails at requireNonNull before
 * writing anything. Each write goes through handler.g's field a while holding g.b.
 */
package app.auth2;

import java.util.Date;
import java.util.Objects;

public class ConfigFetchCallback implements com.google.android.gms.tasks.Continuation {

    public final int type;
    public Object value;
    public Object handler;
    /** The screen that uses this instance as its presenter (ShebaListDialog sets itself here). */
    public Object view;

    public ConfigFetchCallback(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) handler;
        Date fetchTime = (Date) value;
        int[] durations = com.google.firebase.remoteconfig.internal.a_2.j;
        // A null handler stops here, before any write.
        Objects.requireNonNull(fetchHandler);
        // fetch status: -1 on success, 2 when throttled, 1 on any other failure
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            // Locking g.b keeps these writes from interleaving with other code that locks the same
            // object.
            synchronized (metadata.b) {
                // The time stored is value's epoch millis, so the fetch start passed in is
                // recorded, not the completion time.
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task without an exception leaves the stored status unchanged.
            if (exception != null) {
                boolean throttled = exception instanceof il.d_2;
                com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
                if (throttled) {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }

        // The task is returned unchanged, so later steps in the chain see its original result or
        // failure.
        return task;
    }

    public ConfigFetchCallback(Object handler, Object value, int type) {
        this.type = type;
        this.handler = handler;
        this.value = value;
    }
}
