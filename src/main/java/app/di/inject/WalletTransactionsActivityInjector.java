/*
 * Gives each WalletTransactionsActivity its own TransactionsPresenter over the wallet repository.
 * The component's bindings are fetched once in the constructor, and each inject call builds a new
 * presenter, so presenters are never shared between screens.
 */
package app.di.inject;

import app.account.TransactionsPresenter;
import com.mivero.ui.wallet.WalletTransactionsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects WalletTransactionsActivity for the app's injector (app.di.AppComponent).
 */
public final class WalletTransactionsActivityInjector implements AndroidInjector<WalletTransactionsActivity> {

    private final Bindings b;

    public WalletTransactionsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(WalletTransactionsActivity instance) {
        instance.presenter = new TransactionsPresenter(b.walletRepository());
    }
}
