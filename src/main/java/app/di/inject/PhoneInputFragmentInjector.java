/*
 * Links the phone-input step to its ForgotPasswordActivity host and gives it a
 * ForgotPasswordCoordinator over the unauthenticated repository. The host is cast first, so a
 * wrong host aborts injection before any presenter is assigned and leaves the presenter field
 * untouched.
 */
package app.di.inject;

import app.auth.ForgotPasswordCoordinator;
import app.forgotpass.PhoneInputFragment;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PhoneInputFragment for the app's injector (app.di.AppComponent).
 */
public final class PhoneInputFragmentInjector implements AndroidInjector<PhoneInputFragment> {

    private final Bindings b;

    public PhoneInputFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PhoneInputFragment instance) {
        instance.activity = (ForgotPasswordActivity) instance.getActivity();
        instance.presenter = new ForgotPasswordCoordinator(b.noAuthRepository());
    }
}
