/*
 * Pairs a wallet request with the requests screen it belongs to, so the pending-request dialog's
 * listener can reach both. It only stores the two references it is given and adds no behaviour.
 */
package app.callbacks2;

import com.mivero.domainv2.entities.common.wallet.WalletRequestEntity;
import com.mivero.ui.wallet.WalletRequestsActivity;

import app.wallet.dialogs.WalletPendingDialog;

/** The pending withdraw request shown by WalletPendingDialog, with the requests screen it is on. */
public final class RequestHolder implements WalletPendingDialog.WalletPendingListener {

    public final WalletRequestsActivity activity;
    public final WalletRequestEntity request;

    public RequestHolder(WalletRequestsActivity activity, WalletRequestEntity request) {
        this.activity = activity;
        this.request = request;
    }
}
