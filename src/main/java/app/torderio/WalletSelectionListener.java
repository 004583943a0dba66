/*
 * Keeps a reference to a WalletActivity as a WalletSheets wallet-selected listener, with no
 * further body.
 */
package app.torderio;

import com.mivero.ui.wallet.WalletActivity;

import dialogs.WalletSheets;

public class WalletSelectionListener implements WalletSheets.OnWalletSelectedListener {
    public final WalletActivity activity;

    public WalletSelectionListener(WalletActivity activity) {
        this.activity = activity;
    }

}
