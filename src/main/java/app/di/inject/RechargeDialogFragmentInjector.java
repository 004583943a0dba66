/*
 * Sets a PaymentPresenter on RechargeDialogFragment, built from the stored preferences and the
 * wallet repository.
 */
package app.di.inject;

import app.account.PaymentPresenter;
import app.wallet.dialogs.RechargeDialogFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects RechargeDialogFragment for the app's injector (app.di.AppComponent).
 */
public final class RechargeDialogFragmentInjector implements AndroidInjector<RechargeDialogFragment> {

    private final Bindings b;

    public RechargeDialogFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(RechargeDialogFragment instance) {
        // A new presenter is made on each call, so two dialog instances never hold the same
        // presenter object.
        instance.presenter = new PaymentPresenter(b.prefs(), b.walletRepository());
    }
}
