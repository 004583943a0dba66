/*
 * Sets a new ProfileFriendsPresenter on ProfileFriendsActivity, built from preferences, a
 * DeviceUtils around the activity and the profile repository.
 */
package app.di.inject;

import app.friends.ProfileFriendsPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.profile.ProfileFriendsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ProfileFriendsActivity for the app's injector (app.di.AppComponent).
 */
public final class ProfileFriendsActivityInjector implements AndroidInjector<ProfileFriendsActivity> {

    private final Bindings b;

    public ProfileFriendsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ProfileFriendsActivity instance) {
        // An activity needs no host lookup, so DeviceUtils gets the instance directly, unlike the
        // fragment injectors that call getActivity().
        instance.presenter = new ProfileFriendsPresenter(b.prefs(), new DeviceUtils(instance), b.profileRepository());
    }
}
