/*
 * A bare holder of one shared, mutable HashMap; HashMap itself does no locking.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests still waiting for their answer, by request id; a request leaves the map when it completes
 * (PageResourcesLoader.onComplete), always under the map's own lock.
 */
public final class TaskRegistry {
    public final Map<String, Object> tasks = new HashMap<>();
}
