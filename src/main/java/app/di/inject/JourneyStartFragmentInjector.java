/*
 * Gives the journey start fragment its only injected member, an ActionWrapper that combines device
 * helpers for the host activity with the journey repository.
 */
package app.di.inject;

import app.checkin3.ActionWrapper;
import app.media2.DeviceUtils;
import journey.JourneyStartFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects JourneyStartFragment (the first step of a new journey) for the app's injector (app.di.AppComponent).
 */
public final class JourneyStartFragmentInjector implements AndroidInjector<JourneyStartFragment> {

    private final Bindings b;

    public JourneyStartFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(JourneyStartFragment instance) {
        // getActivity() is read at injection time, so the fragment must already be attached, or
        // DeviceUtils receives null.
        instance.actionWrapper = new ActionWrapper(new DeviceUtils(instance.getActivity()), b.journeyRepository());
    }
}
