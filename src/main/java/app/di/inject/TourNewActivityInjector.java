/*
 * Builds a TourNewPresenter for TourNewActivity from preferences, the tours, clipboard and prime
 * repositories and a DeviceUtils around the activity, then links presenter and activity both ways.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import app.tour.details.TourNewPresenter;
import com.mivero.ui.tour.TourNewActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects TourNewActivity (one tour's page) for the app's injector (app.di.AppComponent).
 */
public final class TourNewActivityInjector implements AndroidInjector<TourNewActivity> {

    private final Bindings b;

    public TourNewActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(TourNewActivity instance) {
        TourNewPresenter presenter = new TourNewPresenter(b.prefs(), b.toursRepository(), b.clipboardRepository(),
                b.primeRepository(), new DeviceUtils(instance));
        // The back-reference is set before the presenter is stored on the activity, so the
        // activity never holds a presenter without its activity field.
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
