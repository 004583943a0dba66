/*
 * Wires ProfileActivity to a new ProfileController made from eleven values taken from Bindings
 * plus a DeviceUtils, then registers the activity with the controller as its screen and its avatar
 * callback.
 */
package app.di.inject;

import app.data.profile.ProfileController;
import app.media2.DeviceUtils;
import com.mivero.ui.profile.ProfileActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ProfileActivity for the app's injector (app.di.AppComponent).
 */
public final class ProfileActivityInjector implements AndroidInjector<ProfileActivity> {

    private final Bindings b;

    public ProfileActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ProfileActivity instance) {
        // The activity itself, not a host lookup, is the DeviceUtils context; arguments are
        // positional, so any change to ProfileController's parameter list must be matched here in
        // the same order.
        instance.presenter = new ProfileController(new DeviceUtils(instance), b.businessRepository(), b.prefs(),
                b.profileRepository(), b.socialRepository(), b.journeyRepository(), b.authRepository(), b.boardRepository(),
                b.toursRepository(), b.clipboardRepository(), b.walletRepository(), b.primeRepository());
        // the callbacks (block, journeys, avatar) reach the screen through these
        instance.presenter.activity = instance;
        instance.presenter.avatarCallback = instance;
    }
}
