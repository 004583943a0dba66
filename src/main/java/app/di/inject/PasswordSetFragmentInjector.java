/*
 * Links the password-set fragment to its ForgotPasswordActivity host and builds an
 * ActivationPresenter that takes the host directly, along with preferences and the unauthenticated
 * repository. Under any other host the cast throws ClassCastException before the presenter is
 * built.
 */
package app.di.inject;

import app.auth.ActivationPresenter;
import app.forgotpass.PasswordSetFragment;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PasswordSetFragment for the app's injector (app.di.AppComponent).
 */
public final class PasswordSetFragmentInjector implements AndroidInjector<PasswordSetFragment> {

    private final Bindings b;

    public PasswordSetFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PasswordSetFragment instance) {
        instance.activity = (ForgotPasswordActivity) instance.getActivity();
        instance.presenter = new ActivationPresenter(instance.getActivity(), b.prefs(), b.noAuthRepository());
    }
}
