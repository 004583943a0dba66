package app.prime2;

import app.network.callback.ResponseCallback;

/**
 * View contract for the topics screen; it only inherits the response callbacks.
 */
public interface TopicsView extends ResponseCallback {

}
