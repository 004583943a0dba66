/*
 * Gives a DynamicToursFragment a TourSearchPresenter built from the preferences, five repositories
 * and device utilities, and stores its MainActivity host.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import app.tour.details.TourSearchPresenter;
import com.mivero.ui.main.MainActivity;
import app.tour.detail.DynamicToursFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects DynamicToursFragment for the app's injector (app.di.AppComponent).
 */
public final class DynamicToursFragmentInjector implements AndroidInjector<DynamicToursFragment> {

    private final Bindings b;

    public DynamicToursFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(DynamicToursFragment instance) {
        instance.presenter = new TourSearchPresenter(b.prefs(), b.toursRepository(), new DeviceUtils(instance.getActivity()),
                b.businessRepository(), b.sliderRepository(), b.primeRepository(), b.journeyRepository());
        // This cast runs after the presenter is assigned, so a host other than MainActivity throws
        // ClassCastException with instance.presenter already set; DeviceUtils above takes the
        // uncast activity.
        instance.activity = (MainActivity) instance.getActivity();
    }
}
