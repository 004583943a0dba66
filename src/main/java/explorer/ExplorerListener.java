/*
 * Explorer view type: a ResponseCallback that adds no members of its own.
 */
package explorer;

import app.network.callback.ResponseCallback;

public interface ExplorerListener extends ResponseCallback {
}
