/*
 * Builds the book-only prime presenter from preferences, DeviceUtils, the prime repository and the
 * clipboard repository, and points its activity field at the screen before storing it. Using a
 * local variable lets the back-reference be set before the activity can see the presenter.
 */
package app.di.inject;

import app.prime2.OnlyBookPrimePresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects OnlyBookPrimeActivity for the app's injector (app.di.AppComponent).
 */
public final class OnlyBookPrimeActivityInjector implements AndroidInjector<OnlyBookPrimeActivity> {

    private final Bindings b;

    public OnlyBookPrimeActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(OnlyBookPrimeActivity instance) {
        OnlyBookPrimePresenter presenter = new OnlyBookPrimePresenter(b.prefs(), new DeviceUtils(instance), b.primeRepository(),
                b.clipboardRepository());
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
