/*
 * Gives PrimePageFragment a new JourneyPageController on every inject call, built from a
 * DeviceUtils around the fragment's host activity and the journey repository.
 */
package app.di.inject;

import prime.journey.JourneyPageController;
import app.media2.DeviceUtils;
import com.mivero.ui.prime.reader.PrimePageFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PrimePageFragment for the app's injector (app.di.AppComponent).
 */
public final class PrimePageFragmentInjector implements AndroidInjector<PrimePageFragment> {

    private final Bindings b;

    public PrimePageFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PrimePageFragment instance) {
        // The host is read through getActivity() at inject time, so the fragment must already be
        // attached or DeviceUtils receives null.
        instance.presenter = new JourneyPageController(new DeviceUtils(instance.getActivity()), b.journeyRepository());
    }
}
