/*
 * Fills RequestFilterDialogFragment with a WithdrawRequestsLoader built from the wallet
 * repository, preferences and the auth repository.
 */
package app.di.inject;

import app.account.WithdrawRequestsLoader;
import app.wallet.dialogs.RequestFilterDialogFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects RequestFilterDialogFragment for the app's injector (app.di.AppComponent).
 */
public final class RequestFilterDialogFragmentInjector implements AndroidInjector<RequestFilterDialogFragment> {

    private final Bindings b;

    public RequestFilterDialogFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(RequestFilterDialogFragment instance) {
        // The target field is filterPresenter rather than presenter as in most injectors, so
        // renaming that field on the dialog must be mirrored on this line.
        instance.filterPresenter = new WithdrawRequestsLoader(b.walletRepository(), b.prefs(), b.authRepository());
    }
}
