/*
 * Gives an EditProfileActivity a ProfileEditor built from the preferences, device utilities for
 * the activity, and the profile and auth repositories.
 */
package app.di.inject;

import app.data.profile.ProfileEditor;
import app.media2.DeviceUtils;
import com.mivero.ui.profile.EditProfileActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects EditProfileActivity for the app's injector (app.di.AppComponent).
 */
public final class EditProfileActivityInjector implements AndroidInjector<EditProfileActivity> {

    private final Bindings b;

    public EditProfileActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(EditProfileActivity instance) {
        // The activity reaches the editor only through DeviceUtils; no back-reference field is set
        // on the editor here.
        instance.presenter = new ProfileEditor(b.prefs(), new DeviceUtils(instance), b.profileRepository(), b.authRepository());
    }
}
