/*
 * Holds a WalletRequestsActivity, one WalletRequestEntity and its list position for use as a
 * WalletCanceledDialog listener. The class body contains only these three fields and their
 * constructor.
 */
package app.torderio;

import com.mivero.domainv2.entities.common.wallet.WalletRequestEntity;
import com.mivero.ui.wallet.WalletRequestsActivity;

import app.wallet.dialogs.WalletCanceledDialog;

public final class WalletRequestItemListener implements WalletCanceledDialog.WalletCanceledListener {
    public final WalletRequestsActivity activity;
    public final WalletRequestEntity request;
    public final int position;
    public WalletRequestItemListener(WalletRequestsActivity activity, WalletRequestEntity request, int position) {

        this.activity = activity;
        this.request = request;
        this.position = position;
    }

}
