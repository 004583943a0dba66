package app.notification;

import app.network.callback.ResponseCallback;

/**
 * Request view listener interface
 */
public interface RequestView extends ResponseCallback{

}
