/*
 * Fills ShebaEditDialog's viewModel field with a ShebaPresenter built from the profile and auth
 * repositories.
 */
package app.di.inject;

import app.account.ShebaPresenter;
import app.wallet.dialogs.ShebaEditDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ShebaEditDialog for the app's injector (app.di.AppComponent).
 */
public final class ShebaEditDialogInjector implements AndroidInjector<ShebaEditDialog> {

    private final Bindings b;

    public ShebaEditDialogInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ShebaEditDialog instance) {
        // No preferences are passed; the presenter works only from the two repositories taken from
        // Bindings.
        instance.viewModel = new ShebaPresenter(b.profileRepository(), b.authRepository());
    }
}
