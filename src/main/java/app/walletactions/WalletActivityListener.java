/*
 * Carries only a reference to the wallet screen, so the dialogs that receive it can reach that
 * screen's presenter.
 */
package app.walletactions;

import com.mivero.ui.wallet.WalletActivity;

/**
 * Listener of the wallet's dialogs: holds the wallet screen whose presenter sends their requests.
 */
public class WalletActivityListener {
    public final WalletActivity activity;

    public WalletActivityListener(WalletActivity activity) {
        this.activity = activity;
    }
}
