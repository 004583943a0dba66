/*
 * Gives the full tour list a presenter combining preferences, the tours, business and prime
 * repositories, and a DeviceUtils made for this activity.
 */
package app.di.inject;

import app.di.AppComponent;
import app.media2.DeviceUtils;
import app.tour.details.AllToursPresenter;
import com.mivero.ui.tour.AllToursActivity;
import dagger.android.AndroidInjector;

/**
 * Injects AllToursActivity (the full tour list behind "see all") for the app's injector
 * (app.di.AppComponent).
 */
public final class AllToursActivityInjector implements AndroidInjector<AllToursActivity> {

    private final Bindings b;

    public AllToursActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AllToursActivity instance) {
        // The DeviceUtils is created from the activity being injected, so it is tied to that
        // screen rather than shared.
        instance.presenter = new AllToursPresenter(b.prefs(), b.toursRepository(), b.businessRepository(),
                b.primeRepository(), new DeviceUtils(instance));
    }
}
