/*
 * Gives TourCommentsActivity a TourCommentsPresenter built from preferences and the tours
 * repository.
 */
package app.di.inject;

import app.tour.details.TourCommentsPresenter;
import com.mivero.ui.tour.TourCommentsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects TourCommentsActivity for the app's injector (app.di.AppComponent).
 */
public final class TourCommentsActivityInjector implements AndroidInjector<TourCommentsActivity> {

    private final Bindings b;

    public TourCommentsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(TourCommentsActivity instance) {
        // The presenter is new on each inject call, so every TourCommentsActivity instance gets
        // its own.
        instance.presenter = new TourCommentsPresenter(b.prefs(), b.toursRepository());
    }
}
