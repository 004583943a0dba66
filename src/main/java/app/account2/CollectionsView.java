/*
 * View contract for the collections screen; it adds nothing to ResponseCallback.
 */
package app.account2;

import app.network.callback.ResponseCallback;

public interface CollectionsView extends ResponseCallback {
}
