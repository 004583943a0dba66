/*
 * WithdrawRequestsLoader holds its view as this type and casts it to WalletRequestsActivity.
 */
package app.account;

import app.network.callback.ResponseCallback;

public interface WalletRequestsView extends ResponseCallback {

}
