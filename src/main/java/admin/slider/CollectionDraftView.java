/*
 * View type for the draft-collection screen that adds nothing to ResponseCallback.
 */
package admin.slider;

import app.network.callback.ResponseCallback;

public interface CollectionDraftView extends ResponseCallback {
}
