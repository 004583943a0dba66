/*
 * Injects a FragmentSignUpCode on the sign-up screen: the child-fragment injector from the
 * component, a VerifyCodePresenter built from the preferences, the no-auth repository and Android
 * utilities, and the SignUpActivity host.
 */
package app.di.inject;

import com.mivero.presenter.authenticate.VerifyCodePresenter;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpCode;
import com.mivero.ui.signup.fragment.FragmentSignUpCode_MembersInjector;
import com.mivero.utils.AndroidUtils;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentSignUpCode for the app's injector (app.di.AppComponent).
 */
public final class FragmentSignUpCodeInjector implements AndroidInjector<FragmentSignUpCode> {

    private final Bindings b;

    public FragmentSignUpCodeInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentSignUpCode instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, b.component.supportFragmentInjector);
        FragmentSignUpCode_MembersInjector.injectPresenter(instance,
                new VerifyCodePresenter(b.prefs(), b.noAuthRepository(), new AndroidUtils(instance.getActivity())));
        // FragmentInputCode's injector builds VerifyCodePresenter the same way; only this host
        // cast differs, and it throws ClassCastException, after the presenter is set, when the
        // host is not a SignUpActivity.
        FragmentSignUpCode_MembersInjector.injectActivity(instance, (SignUpActivity) instance.getActivity());
    }
}
