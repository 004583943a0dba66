/*
 * Declares no members of its own and only extends ResponseCallback.
 */
package app.collection3;

import app.network.callback.ResponseCallback;

public interface CollectionCallback extends ResponseCallback {
}
