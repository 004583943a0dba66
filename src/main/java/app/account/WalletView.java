/*
 * WalletBalanceLoader holds its view as this type and casts it to WalletActivity.
 */
package app.account;

import app.network.callback.ResponseCallback;

public interface WalletView extends ResponseCallback {
}
