/*
 * Keeps a reference to a WalletActivity as an AmountInputFragment amount-confirmed listener, with
 * no further body.
 */
package app.torderio;

import com.mivero.ui.wallet.WalletActivity;

import app.wallet.dialogs.AmountInputFragment;

public class WalletUpdateListener implements AmountInputFragment.OnAmountConfirmedListener {

public final WalletActivity activity;

    public WalletUpdateListener(WalletActivity activity) {
        this.activity = activity;
    }

}
