/*
 * Sets a new PrimeRatePresenter on PrimeRateDialog, built from the stored preferences and the
 * prime repository.
 */
package app.di.inject;

import app.account2.PrimeRatePresenter;
import com.mivero.ui.common.dialog.PrimeRateDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PrimeRateDialog for the app's injector (app.di.AppComponent).
 */
public final class PrimeRateDialogInjector implements AndroidInjector<PrimeRateDialog> {

    /**
     * Filled once from the component when the injector is built; every later inject call reads
     * repositories through this same Bindings object.
     */
    private final Bindings b;

    public PrimeRateDialogInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PrimeRateDialog instance) {
        instance.presenter = new PrimeRatePresenter(b.prefs(), b.primeRepository());
    }
}
