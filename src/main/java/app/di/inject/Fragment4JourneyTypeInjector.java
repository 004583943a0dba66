/*
 * Wires a Fragment4JourneyType inside AddJourneyActivity: stores the host, builds a
 * ConfigFetchCallback from the preferences with type 1, and gives that callback device utilities
 * for the same activity as its handler.
 */
package app.di.inject;

import app.auth2.ConfigFetchCallback;
import app.media2.DeviceUtils;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import com.mivero.ui.journey.add_journey.fragment.Fragment4JourneyType;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects Fragment4JourneyType for the app's injector (app.di.AppComponent).
 */
public final class Fragment4JourneyTypeInjector implements AndroidInjector<Fragment4JourneyType> {

    private final Bindings b;

    public Fragment4JourneyTypeInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(Fragment4JourneyType instance) {
        AddJourneyActivity activity = (AddJourneyActivity) instance.getActivity();
        instance.activity = activity;
        // Type 1: the journey-type page keeps the stored user; the handler asks for the check-in
        // permissions.
        instance.configCallback = new ConfigFetchCallback(b.prefs(), 1);
        // Needs configCallback assigned first; the handler wraps the already-cast activity, so
        // fragment and handler share one host object.
        instance.configCallback.handler = new DeviceUtils(activity);
    }
}
