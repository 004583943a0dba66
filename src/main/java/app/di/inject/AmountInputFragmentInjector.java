/*
 * Gives the amount input dialog an AccountPresenter built from preferences and the profile, auth
 * and wallet repositories of the shared Bindings.
 */
package app.di.inject;

import app.account.AccountPresenter;
import app.wallet.dialogs.AmountInputFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AmountInputFragment for the app's injector (app.di.AppComponent).
 */
public final class AmountInputFragmentInjector implements AndroidInjector<AmountInputFragment> {

    private final Bindings b;

    public AmountInputFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AmountInputFragment instance) {
        // The auth repository works from preferences and the application without a network client;
        // the others call the API with the current token.
        instance.presenter = new AccountPresenter(b.prefs(), b.profileRepository(), b.authRepository(), b.walletRepository());
    }
}
