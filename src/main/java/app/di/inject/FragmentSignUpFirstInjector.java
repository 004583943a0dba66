/*
 * Injects a FragmentSignUpFirst: base members through b.injectBase, then a SignupFirstPresenter
 * built from the preferences and Android utilities for the host, then the SignUpActivity host.
 */
package app.di.inject;

import com.mivero.presenter.authenticate.SignupFirstPresenter;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst_MembersInjector;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentSignUpFirst for the app's injector (app.di.AppComponent).
 */
public final class FragmentSignUpFirstInjector implements AndroidInjector<FragmentSignUpFirst> {

    private final Bindings b;

    public FragmentSignUpFirstInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentSignUpFirst instance) {
        b.injectBase(instance);
        // The presenter gets no repository, only the preferences and utilities; both it and the
        // activity field are set through static MembersInjector calls after the base step.
        FragmentSignUpFirst_MembersInjector.injectPresenter(instance, new SignupFirstPresenter(b.prefs(), new AndroidUtils(instance.getActivity())));
        FragmentSignUpFirst_MembersInjector.injectActivity(instance, (SignUpActivity) instance.getActivity());
    }
}
