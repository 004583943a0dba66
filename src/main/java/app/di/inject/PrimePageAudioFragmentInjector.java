/*
 * Gives the prime page audio fragment a prime.journey JourneyAudioController built over device
 * helpers for the hosting activity and the journey repository. The fragment must be attached when
 * inject runs, since DeviceUtils is constructed from getActivity().
 */
package app.di.inject;

import prime.journey.JourneyAudioController;
import app.media2.DeviceUtils;
import com.mivero.ui.prime.reader.PrimePageAudioFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PrimePageAudioFragment for the app's injector (app.di.AppComponent).
 */
public final class PrimePageAudioFragmentInjector implements AndroidInjector<PrimePageAudioFragment> {

    private final Bindings b;

    public PrimePageAudioFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PrimePageAudioFragment instance) {
        instance.presenter = new JourneyAudioController(new DeviceUtils(instance.getActivity()), b.journeyRepository());
    }
}
