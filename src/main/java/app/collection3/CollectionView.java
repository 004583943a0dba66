/*
 * Type of CollectionEditor.view; it declares nothing beyond ResponseCallback.
 */
package app.collection3;

import app.network.callback.ResponseCallback;

public interface CollectionView extends ResponseCallback {
}
