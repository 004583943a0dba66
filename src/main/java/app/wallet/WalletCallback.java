/*
 * On every result, whatever the result string, casts target to the account information screen and
 * has its presenter load the user's identity again.
 */
package app.wallet;

import com.mivero.ui.wallet.AccountInformationActivity;

import app.wallet.dialogs.ShebaEditDialog;

/**
 * Result of the sheba edit dialog opened from the account information screen (kind 4): once the
 * edit is done, with or without a verification code, the identity is loaded again so the screen
 * shows the new account numbers.
 */
public final class WalletCallback implements ShebaEditDialog.ShebaEditListener {

    /**
     * Must be an AccountInformationActivity with a presenter, or the cast in onResult throws.
     */
    public final Object target;
    public final int kind;

    public WalletCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(String result) {
        ((AccountInformationActivity) target).presenter.loadUserIdentity();
    }
}
