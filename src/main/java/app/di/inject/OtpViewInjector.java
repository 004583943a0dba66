/*
 * Fills the OTP view with its host SignUpActivity and an OtpPresenter over the unauthenticated
 * repository and DeviceUtils on that host. Both steps read getActivity(), so the view must be
 * attached to a SignUpActivity when inject runs, or the cast throws before the presenter is built.
 */
package app.di.inject;

import app.auth2.OtpPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.signup.SignUpActivity;
import ui.signupcode.OtpView;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects OtpView for the app's injector (app.di.AppComponent).
 */
public final class OtpViewInjector implements AndroidInjector<OtpView> {

    private final Bindings b;

    public OtpViewInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(OtpView instance) {
        instance.activity = (SignUpActivity) instance.getActivity();
        instance.presenter = new OtpPresenter(b.noAuthRepository(), new DeviceUtils(instance.getActivity()));
    }
}
