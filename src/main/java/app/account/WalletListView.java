/*
 * Adds no members to ResponseCallback and serves only as a distinct view type.
 */
package app.account;

import app.network.callback.ResponseCallback;

public interface WalletListView extends ResponseCallback {

}
