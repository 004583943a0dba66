package app.torderio;

import com.mivero.ui.wallet.WalletActivity;

import dialogs.WalletSelectionDialog;

/**
 * Holds the WalletActivity for wallet selection; it declares no callback of its own.
 */
public class WalletSelectionListener implements WalletSelectionDialog.OnWalletSelectedListener {
    public final WalletActivity activity;

    public WalletSelectionListener(WalletActivity activity) {
        this.activity = activity;
    }

}
