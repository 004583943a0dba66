package app.network.listener;

import app.network.callback.ResponseCallback;

/**
 * Raw ResponseCallback with no type argument, so T is erased for implementers.
 */
public interface ResponseListener extends ResponseCallback {

}
