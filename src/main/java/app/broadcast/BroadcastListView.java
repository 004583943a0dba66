/*
 * Marks the broadcasts list screen as a ResponseCallback and adds no methods of its own.
 */
package app.broadcast;

import app.network.callback.ResponseCallback;

public interface BroadcastListView extends ResponseCallback {
}
