/*
 * View type that adds nothing to ResponseCallback.
 */
package admin.slider;

import app.network.callback.ResponseCallback;

public interface SearchView2 extends ResponseCallback {
}
