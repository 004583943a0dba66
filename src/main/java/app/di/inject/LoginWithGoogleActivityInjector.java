/*
 * Builds the Google sign-in presenter over preferences, DeviceUtils on this activity and the
 * unauthenticated repository. The presenter is then linked back to the activity and only after
 * that published on the activity's field.
 */
package app.di.inject;

import app.auth2.GoogleLoginPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.login.LoginWithGoogleActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects LoginWithGoogleActivity for the app's injector (app.di.AppComponent).
 */
public final class LoginWithGoogleActivityInjector implements AndroidInjector<LoginWithGoogleActivity> {

    private final Bindings b;

    public LoginWithGoogleActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(LoginWithGoogleActivity instance) {
        GoogleLoginPresenter presenter = new GoogleLoginPresenter(b.prefs(), new DeviceUtils(instance), b.noAuthRepository());
        // Because the back-reference is set on the local variable first, the activity never holds
        // a presenter whose activity field is still unset.
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
