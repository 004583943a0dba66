/*
 * Marks the collection-edit screen's view and declares nothing beyond ResponseCallback.
 */
package app.collection3;

import app.network.callback.ResponseCallback;

public interface CollectionEditView extends ResponseCallback {

}
