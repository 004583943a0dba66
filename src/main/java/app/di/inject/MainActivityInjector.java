/*
 * Builds the main screen's coordinator from preferences, DeviceUtils on the activity and ten
 * repositories, then gives it a reference to the activity. This is the widest set of bindings in
 * these injectors, so a change to any of those bindings reaches this screen.
 */
package app.di.inject;

import app.main.callbacks.MainCoordinator;
import app.media2.DeviceUtils;
import com.mivero.ui.main.MainActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects MainActivity for the app's injector (app.di.AppComponent).
 */
public final class MainActivityInjector implements AndroidInjector<MainActivity> {

    private final Bindings b;

    public MainActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(MainActivity instance) {
        // The twelve arguments are positional and must follow MainCoordinator's constructor order
        // exactly; several share repository types, so swapping two of the same type would still
        // compile.
        instance.presenter = new MainCoordinator(b.prefs(), b.businessRepository(), new DeviceUtils(instance),
                b.notificationRepository(), b.authRepository(), b.profileRepository(), b.versionRepository(),
                b.alreRioRepository(), b.socialRepository(), b.noAuthRepository(), b.journeyRepository(), b.primeRepository());
        // Set after construction, as the Dagger graph did: onCreate reads files and preferences through it.
        instance.presenter.mainActivity = instance;
    }
}
