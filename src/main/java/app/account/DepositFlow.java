/*
 * Holds the wallet repository and the view, assigned after construction, that
 * DepositStatusCallback casts to ResultTransactionDialog.
 */
package app.account;

import com.mivero.domainv2.repositories.WalletRepository;

public class DepositFlow {
    public WalletRepository walletRepository;
    public AccountSettingsView view;

    public DepositFlow(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

}
