/*
 * Fills TransactionFilterDialog's viewModel field with a TransactionsPresenter that takes only the
 * wallet repository.
 */
package app.di.inject;

import app.account.TransactionsPresenter;
import app.wallet.dialogs.TransactionFilterDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects TransactionFilterDialog for the app's injector (app.di.AppComponent).
 */
public final class TransactionFilterDialogInjector implements AndroidInjector<TransactionFilterDialog> {

    private final Bindings b;

    public TransactionFilterDialogInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(TransactionFilterDialog instance) {
        // The field is viewModel, not presenter, and the wallet repository is the presenter's only
        // input.
        instance.viewModel = new TransactionsPresenter(b.walletRepository());
    }
}
