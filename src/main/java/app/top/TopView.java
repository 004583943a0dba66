/*
 * The top screen's view contract: a ResponseCallback of Object that declares no methods of its
 * own.
 */
package app.top;

import app.network.callback.ResponseCallback;

public interface TopView extends ResponseCallback<Object> {

}
