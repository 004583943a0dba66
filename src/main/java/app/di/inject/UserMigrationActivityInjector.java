/*
 * Gives UserMigrationActivity a PrimePresenter built from preferences and the prime repository.
 */
package app.di.inject;

import app.prime.migration.PrimePresenter;
import com.mivero.ui.migration.UserMigrationActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects UserMigrationActivity for the app's injector (app.di.AppComponent).
 */
public final class UserMigrationActivityInjector implements AndroidInjector<UserMigrationActivity> {

    private final Bindings b;

    public UserMigrationActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(UserMigrationActivity instance) {
        // This PrimePresenter is the app.prime.migration type, distinct from the
        // app.search.presenter class of the same name used by PrimeSearchFragmentInjector.
        instance.presenter = new PrimePresenter(b.prefs(), b.primeRepository());
    }
}
