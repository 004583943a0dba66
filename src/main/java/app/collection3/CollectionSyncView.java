package app.collection3;

import app.network.callback.ResponseCallback;

/**
 * The screen a collection sync run reports to: the request hooks tell it when paging starts and
 * when every page has arrived.
 */
public interface CollectionSyncView extends ResponseCallback<Object> {
}
