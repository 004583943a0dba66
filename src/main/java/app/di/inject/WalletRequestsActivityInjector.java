/*
 * Sets a new WithdrawRequestsLoader as each WalletRequestsActivity's presenter. It passes the
 * wallet repository, preferences and auth repository in that constructor order, and the bindings
 * come from the component once, at construction.
 */
package app.di.inject;

import app.account.WithdrawRequestsLoader;
import com.mivero.ui.wallet.WalletRequestsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects WalletRequestsActivity for the app's injector (app.di.AppComponent).
 */
public final class WalletRequestsActivityInjector implements AndroidInjector<WalletRequestsActivity> {

    private final Bindings b;

    public WalletRequestsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(WalletRequestsActivity instance) {
        instance.presenter = new WithdrawRequestsLoader(b.walletRepository(), b.prefs(), b.authRepository());
    }
}
