package blocks;

import app.network.callback.ResponseCallback;

/**
 * The blocked-users screen as the presenter's callbacks see it.
 */
public interface BlocksView extends ResponseCallback {
}
