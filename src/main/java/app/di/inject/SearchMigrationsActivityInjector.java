/*
 * Sets a SearchMigrationsPresenter on SearchMigrationsActivity, built from preferences and the
 * prime repository.
 */
package app.di.inject;

import app.prime.migration.SearchMigrationsPresenter;
import com.mivero.ui.migration.SearchMigrationsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SearchMigrationsActivity for the app's injector (app.di.AppComponent).
 */
public final class SearchMigrationsActivityInjector implements AndroidInjector<SearchMigrationsActivity> {

    private final Bindings b;

    public SearchMigrationsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SearchMigrationsActivity instance) {
        // Both values come from the Bindings object made once in the constructor; only the
        // presenter itself is new on each call.
        instance.presenter = new SearchMigrationsPresenter(b.prefs(), b.primeRepository());
    }
}
