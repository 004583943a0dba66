/*
 * View type held by AccountPresenter; callbacks cast it to AmountInputFragment.
 */
package app.account;

import app.network.callback.ResponseCallback;

public interface AccountView2 extends ResponseCallback {
}
