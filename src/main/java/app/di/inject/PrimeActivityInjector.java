/*
 * Gives the prime screen a PrimeScreenDependencies object, stored as its presenter, over
 * preferences and the prime, journey and slider repositories. These bindings and their order match
 * those of MigrationsPresenter in MigrationsActivityInjector.
 */
package app.di.inject;

import app.prime2.PrimeScreenDependencies;
import com.mivero.ui.prime.PrimeActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PrimeActivity for the app's injector (app.di.AppComponent).
 */
public final class PrimeActivityInjector implements AndroidInjector<PrimeActivity> {

    private final Bindings b;

    public PrimeActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PrimeActivity instance) {
        instance.presenter = new PrimeScreenDependencies(b.prefs(), b.primeRepository(), b.journeyRepository(), b.sliderRepository());
    }
}
