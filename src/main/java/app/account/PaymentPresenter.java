/*
 * Holds the payment view and the wallet repository. RedirectionCallback casts view to
 * RechargeDialogFragment, so view must be set to one before a redirection reply arrives.
 */
package app.account;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.WalletRepository;

public class PaymentPresenter {
    public PaymentView view;
    public WalletRepository walletRepository;

    public PaymentPresenter(SharedPrefsRepository sharedPrefsRepository, WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

}
