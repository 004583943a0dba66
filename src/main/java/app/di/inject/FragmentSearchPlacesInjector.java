/*
 * Gives a FragmentSearchPlaces a SearchPlacesPresenter, stored in placesPresenter, built from the
 * preferences, the business repository and Android utilities for the host.
 */
package app.di.inject;

import com.mivero.presenter.search.SearchPlacesPresenter;
import com.mivero.ui.search.fragment.FragmentSearchPlaces;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentSearchPlaces for the app's injector (app.di.AppComponent).
 */
public final class FragmentSearchPlacesInjector implements AndroidInjector<FragmentSearchPlaces> {

    private final Bindings b;

    public FragmentSearchPlacesInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentSearchPlaces instance) {
        // Android utilities come last in this constructor, whereas the hashtag presenter takes
        // them second.
        instance.placesPresenter = new SearchPlacesPresenter(b.prefs(), b.businessRepository(), new AndroidUtils(instance.getActivity()));
    }
}
