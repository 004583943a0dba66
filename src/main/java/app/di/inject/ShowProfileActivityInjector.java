/*
 * Gives ShowProfileActivity a ProfilePresenter built from preferences, the profile repository, the
 * noAuth repository and a DeviceUtils around the activity.
 */
package app.di.inject;

import app.data.profile.ProfilePresenter;
import app.di.AppComponent;
import app.media2.DeviceUtils;
import com.mivero.ui.profile.ShowProfileActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ShowProfileActivity for the app's injector (app.di.AppComponent).
 */
public final class ShowProfileActivityInjector implements AndroidInjector<ShowProfileActivity> {

    private final Bindings b;

    public ShowProfileActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ShowProfileActivity instance) {
        // DeviceUtils gets the activity itself, so no host lookup is involved; the presenter is
        // new on each call.
        instance.presenter = new ProfilePresenter(b.prefs(), b.profileRepository(), b.noAuthRepository(), new DeviceUtils(instance));
    }
}
