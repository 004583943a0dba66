/*
 * Sets SearchMapActivity's searchController to a SearchMapPresenter built from preferences, the
 * business repository and a DeviceUtils around the activity.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import app.searchmap.SearchMapPresenter;
import com.mivero.ui.search_map.SearchMapActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SearchMapActivity for the app's injector (app.di.AppComponent).
 */
public final class SearchMapActivityInjector implements AndroidInjector<SearchMapActivity> {

    private final Bindings b;

    public SearchMapActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SearchMapActivity instance) {
        // The field is searchController, not presenter, so code in the activity must read it under
        // that name.
        instance.searchController = new SearchMapPresenter(b.prefs(), b.businessRepository(), new DeviceUtils(instance));
    }
}
