/*
 * Sets a TourHolder on TourAddCommentActivity, built from the stored preferences and the tours
 * repository.
 */
package app.di.inject;

import app.tour.details.TourHolder;
import com.mivero.ui.tour.TourAddCommentActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects TourAddCommentActivity for the app's injector (app.di.AppComponent).
 */
public final class TourAddCommentActivityInjector implements AndroidInjector<TourAddCommentActivity> {

    private final Bindings b;

    public TourAddCommentActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(TourAddCommentActivity instance) {
        // A new TourHolder per call; both arguments are read from the Bindings object created in
        // the constructor.
        instance.presenter = new TourHolder(b.prefs(), b.toursRepository());
    }
}
