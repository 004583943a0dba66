/*
 * Injects the sign-up view by linking it and a new SetupPresenter to the SignUpActivity that hosts
 * the view.
 */
package app.di.inject;

import app.auth2.SetupPresenter;
import com.mivero.ui.signup.SignUpActivity;
import ui.signupcode.AuthView;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AuthView for the app's injector (app.di.AppComponent).
 */
public final class AuthViewInjector implements AndroidInjector<AuthView> {

    private final Bindings b;

    public AuthViewInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AuthView instance) {
        // The cast throws a ClassCastException when the host is any other activity type.
        SignUpActivity activity = (SignUpActivity) instance.getActivity();
        instance.activity = activity;
        // The same activity reference is given to both the view and the presenter.
        SetupPresenter presenter = new SetupPresenter(b.prefs(), b.authRepository());
        presenter.activity = activity;
        instance.presenter = presenter;
    }
}
