/*
 * Connects SignUpCodeFragment to its host SignUpActivity and builds a SignUpPresenter that uses
 * that same host as its DeviceUtils context and its activity field.
 */
package app.di.inject;

import app.auth2.SignUpPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.signup.SignUpActivity;
import ui.signupcode.SignUpCodeFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SignUpCodeFragment for the app's injector (app.di.AppComponent).
 */
public final class SignUpCodeFragmentInjector implements AndroidInjector<SignUpCodeFragment> {

    private final Bindings b;

    public SignUpCodeFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SignUpCodeFragment instance) {
        // The host is looked up and cast once, so the fragment, DeviceUtils and presenter all hold
        // the same object; a host of another type throws ClassCastException.
        SignUpActivity activity = (SignUpActivity) instance.getActivity();
        instance.activity = activity;
        SignUpPresenter presenter = new SignUpPresenter(b.prefs(), b.noAuthRepository(), new DeviceUtils(activity));
        presenter.activity = activity;
        instance.viewModel = presenter;
    }
}
