/*
 * Host type for add-business callbacks, adding nothing beyond ResponseCallback<Object>.
 */
package addbusiness;

import app.network.callback.ResponseCallback;

public interface AddBusinessHost extends ResponseCallback<Object> {
}
