/*
 * Gives the migrations list screen a MigrationsPresenter over preferences and the prime, journey
 * and slider repositories. PrimeActivityInjector passes the same four bindings, in the same order,
 * to PrimeScreenDependencies.
 */
package app.di.inject;

import app.prime.migration.MigrationsPresenter;
import com.mivero.ui.migration.MigrationsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects MigrationsActivity for the app's injector (app.di.AppComponent).
 */
public final class MigrationsActivityInjector implements AndroidInjector<MigrationsActivity> {

    private final Bindings b;

    public MigrationsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(MigrationsActivity instance) {
        instance.presenter = new MigrationsPresenter(b.prefs(), b.primeRepository(), b.journeyRepository(),
                b.sliderRepository());
    }
}
