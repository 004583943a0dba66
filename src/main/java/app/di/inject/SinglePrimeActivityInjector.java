/*
 * Builds a SinglePrimePresenter for SinglePrimeActivity from preferences, a DeviceUtils around the
 * activity, the prime repository and the clipboard repository, then links the two both ways.
 */
package app.di.inject;

import app.prime2.SinglePrimePresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.prime.SinglePrimeActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SinglePrimeActivity for the app's injector (app.di.AppComponent).
 */
public final class SinglePrimeActivityInjector implements AndroidInjector<SinglePrimeActivity> {

    private final Bindings b;

    public SinglePrimeActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SinglePrimeActivity instance) {
        SinglePrimePresenter presenter = new SinglePrimePresenter(b.prefs(), new DeviceUtils(instance), b.primeRepository(),
                b.clipboardRepository());
        // Linking precedes publishing: the back-reference is in place before the activity's
        // presenter field is assigned.
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
