/*
 * Gives TourActivity a TourPresenter built from preferences and the tours, clipboard and prime
 * repositories.
 */
package app.di.inject;

import app.tour.details.TourPresenter;
import app.tour.detail.TourActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects TourActivity for the app's injector (app.di.AppComponent).
 */
public final class TourActivityInjector implements AndroidInjector<TourActivity> {

    private final Bindings b;

    public TourActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(TourActivity instance) {
        // This TourPresenter is the app.tour.details type, not the same-named app.search.presenter
        // class used by TourSearchFragmentInjector; the import decides which one is built.
        instance.presenter = new TourPresenter(b.prefs(), b.toursRepository(), b.clipboardRepository(), b.primeRepository());
    }
}
