/*
 * Gives a ForgotPasswordActivity a ForgotPasswordPresenter built from the no-auth repository
 * alone.
 */
package app.di.inject;

import app.auth.ForgotPasswordPresenter;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ForgotPasswordActivity for the app's injector (app.di.AppComponent).
 */
public final class ForgotPasswordActivityInjector implements AndroidInjector<ForgotPasswordActivity> {

    private final Bindings b;

    public ForgotPasswordActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ForgotPasswordActivity instance) {
        // Only the activity's presenter is set here; FragmentIdentityInput and FragmentAuthOptions
        // get their own presenters from their own injectors and cast their host back to this
        // activity.
        instance.presenter = new ForgotPasswordPresenter(b.noAuthRepository());
    }
}
