/*
 * Links ResetCodeFragment to its host ForgotPasswordActivity and reuses that activity's presenter
 * instead of creating one.
 */
package app.di.inject;

import app.forgotpass.ResetCodeFragment;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ResetCodeFragment for the app's injector (app.di.AppComponent).
 */
public final class ResetCodeFragmentInjector implements AndroidInjector<ResetCodeFragment> {

    public ResetCodeFragmentInjector(AppComponent component) {
    }

    @Override
    public void inject(ResetCodeFragment instance) {
        instance.activity = (ForgotPasswordActivity) instance.getActivity();
        // The presenter is copied at inject time, so the host must be a ForgotPasswordActivity
        // with its presenter already set, or the cast throws or the fragment keeps null.
        instance.presenter = instance.activity.presenter;
    }
}
