/*
 * Sets a new WalletBalanceLoader, built over the wallet repository and preferences, as the
 * presenter of each WalletActivity. The component's bindings are read once, when the injector is
 * created.
 */
package app.di.inject;

import app.account.WalletBalanceLoader;
import com.mivero.ui.wallet.WalletActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects WalletActivity for the app's injector (app.di.AppComponent).
 */
public final class WalletActivityInjector implements AndroidInjector<WalletActivity> {

    private final Bindings b;

    public WalletActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(WalletActivity instance) {
        instance.presenter = new WalletBalanceLoader(b.walletRepository(), b.prefs());
    }
}
