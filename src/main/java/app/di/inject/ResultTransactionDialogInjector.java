/*
 * Fills ResultTransactionDialog's viewModel field with a DepositFlow that takes only the wallet
 * repository.
 */
package app.di.inject;

import app.account.DepositFlow;
import app.wallet.dialogs.ResultTransactionDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ResultTransactionDialog for the app's injector (app.di.AppComponent).
 */
public final class ResultTransactionDialogInjector implements AndroidInjector<ResultTransactionDialog> {

    private final Bindings b;

    public ResultTransactionDialogInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ResultTransactionDialog instance) {
        // The field written is viewModel, not presenter, and no preferences are passed, so
        // DepositFlow sees nothing but the wallet repository.
        instance.viewModel = new DepositFlow(b.walletRepository());
    }
}
