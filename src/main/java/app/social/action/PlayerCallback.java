/*
 * Marker interface: a ResponseCallback over Object results that adds no methods.
 */
package app.social.action;

import app.network.callback.ResponseCallback;

public interface PlayerCallback extends ResponseCallback<Object> {
}
