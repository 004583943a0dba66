/*
 * Sets a SessionHolder on SignUpActivity, built from the stored preferences and a DeviceUtils
 * around the activity.
 */
package app.di.inject;

import app.auth2.SessionHolder;
import app.media2.DeviceUtils;
import com.mivero.ui.signup.SignUpActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SignUpActivity for the app's injector (app.di.AppComponent).
 */
public final class SignUpActivityInjector implements AndroidInjector<SignUpActivity> {

    private final Bindings b;

    public SignUpActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SignUpActivity instance) {
        // The field written is sessionHolder; SignUpCodeFragmentInjector builds a separate
        // SignUpPresenter for the fragment rather than reusing this object.
        instance.sessionHolder = new SessionHolder(b.prefs(), new DeviceUtils(instance));
    }
}
