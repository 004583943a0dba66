/*
 * Wires a DynamicHomeFragment inside MainActivity: builds a HomeCallbackHolder from the
 * preferences, seven repositories and device utilities, then gives presenter and fragment the same
 * host activity.
 */
package app.di.inject;

import app.home.callbacks.HomeCallbackHolder;
import app.media2.DeviceUtils;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.home.DynamicHomeFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects DynamicHomeFragment for the app's injector (app.di.AppComponent).
 */
public final class DynamicHomeFragmentInjector implements AndroidInjector<DynamicHomeFragment> {

    private final Bindings b;

    public DynamicHomeFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(DynamicHomeFragment instance) {
        // getActivity() is non-null only once the fragment is attached, so this must run after
        // attachment; a host other than MainActivity throws ClassCastException before any field is
        // assigned.
        MainActivity activity = (MainActivity) instance.getActivity();
        HomeCallbackHolder presenter = new HomeCallbackHolder(b.prefs(), b.sliderRepository(), b.primeRepository(),
                b.journeyRepository(), b.authRepository(), b.socialRepository(), b.profileRepository(),
                b.firebaseMessageRepository(), new DeviceUtils(activity));
        presenter.mainActivity = activity;
        instance.presenter = presenter;
        instance.mainActivity = activity;
    }
}
