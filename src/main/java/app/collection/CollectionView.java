/*
 * Collection screen contract: a ResponseCallback that adds no methods of its own.
 */
package app.collection;

import app.network.callback.ResponseCallback;

public interface CollectionView extends ResponseCallback {
}
