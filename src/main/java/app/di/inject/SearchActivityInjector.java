/*
 * Gives SearchActivity a SearchPresenter whose single dependency is the stored preferences.
 */
package app.di.inject;

import com.mivero.ui.search.SearchActivity;
import presenter.SearchPresenter;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SearchActivity for the app's injector (app.di.AppComponent).
 */
public final class SearchActivityInjector implements AndroidInjector<SearchActivity> {

    private final Bindings b;

    public SearchActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SearchActivity instance) {
        // A fresh presenter is made each time, so every SearchActivity instance gets its own.
        instance.presenter = new SearchPresenter(b.prefs());
    }
}
