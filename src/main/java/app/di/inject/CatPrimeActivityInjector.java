/*
 * Gives the prime category screen a CatPrimeDependencies object holding new prime and journey
 * repositories from the shared Bindings.
 */
package app.di.inject;

import app.prime2.CatPrimeDependencies;
import com.mivero.ui.prime.CatPrimeActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CatPrimeActivity for the app's injector (app.di.AppComponent).
 */
public final class CatPrimeActivityInjector implements AndroidInjector<CatPrimeActivity> {

    private final Bindings b;

    public CatPrimeActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(CatPrimeActivity instance) {
        // Both repositories get fresh clients but share the database opened once by Bindings.
        instance.presenter = new CatPrimeDependencies(b.primeRepository(), b.journeyRepository());
    }
}
