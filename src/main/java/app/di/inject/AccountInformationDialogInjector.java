/*
 * Gives the account information dialog a ProfilePresenter built on the profile repository from the
 * component, creating a new presenter on every inject call.
 */
package app.di.inject;

import app.account.ProfilePresenter;
import app.wallet.dialogs.AccountInformationDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AccountInformationDialog for the app's injector (app.di.AppComponent).
 */
public final class AccountInformationDialogInjector implements AndroidInjector<AccountInformationDialog> {

    /**
     * Taken from the component once, in the constructor.
     */
    private final Bindings b;

    public AccountInformationDialogInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AccountInformationDialog instance) {
        instance.presenter = new ProfilePresenter(b.profileRepository());
    }
}
