/*
 * Sets a PrimeSelectionPresenter on SelectionPrimeActivity, built from the prime repository alone.
 */
package app.di.inject;

import app.admin.contract.PrimeSelectionPresenter;
import com.mivero.ui.admin.prime.SelectionPrimeActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SelectionPrimeActivity for the app's injector (app.di.AppComponent).
 */
public final class SelectionPrimeActivityInjector implements AndroidInjector<SelectionPrimeActivity> {

    private final Bindings b;

    public SelectionPrimeActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SelectionPrimeActivity instance) {
        // A new presenter is made per call; the repository it receives comes from the Bindings
        // object created in the constructor.
        instance.presenter = new PrimeSelectionPresenter(b.primeRepository());
    }
}
