/*
 * Gives the migration list screen its presenter, built on preferences and the prime and journey
 * repositories from the shared Bindings.
 */
package app.di.inject;

import app.prime.migration.AllMigrationPresenter;
import com.mivero.ui.migration.AllMigrationActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AllMigrationActivity for the app's injector (app.di.AppComponent).
 */
public final class AllMigrationActivityInjector implements AndroidInjector<AllMigrationActivity> {

    private final Bindings b;

    public AllMigrationActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AllMigrationActivity instance) {
        // Both repositories read the once-opened database through their DAO providers and use
        // clients carrying the current token.
        instance.presenter = new AllMigrationPresenter(b.prefs(), b.primeRepository(), b.journeyRepository());
    }
}
