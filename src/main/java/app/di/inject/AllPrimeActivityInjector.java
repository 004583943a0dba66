/*
 * Gives the full prime list screen an AllPrimePresenter built from fresh preferences and the prime
 * and journey repositories.
 */
package app.di.inject;

import app.prime2.AllPrimePresenter;
import com.mivero.ui.prime.AllPrimeActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AllPrimeActivity for the app's injector (app.di.AppComponent).
 */
public final class AllPrimeActivityInjector implements AndroidInjector<AllPrimeActivity> {

    private final Bindings b;

    public AllPrimeActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AllPrimeActivity instance) {
        // All three collaborators are new objects per call; only the database behind the DAOs is
        // shared.
        instance.presenter = new AllPrimePresenter(b.prefs(), b.primeRepository(), b.journeyRepository());
    }
}
