/*
 * Gives SearchPrimesActivity a PrimeSearchPresenter built from the stored preferences and the
 * prime repository.
 */
package app.di.inject;

import app.prime2.PrimeSearchPresenter;
import com.mivero.ui.prime.SearchPrimesActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SearchPrimesActivity for the app's injector (app.di.AppComponent).
 */
public final class SearchPrimesActivityInjector implements AndroidInjector<SearchPrimesActivity> {

    private final Bindings b;

    public SearchPrimesActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SearchPrimesActivity instance) {
        // Each inject call builds its own presenter, so separate SearchPrimesActivity instances
        // never share one.
        instance.presenter = new PrimeSearchPresenter(b.prefs(), b.primeRepository());
    }
}
