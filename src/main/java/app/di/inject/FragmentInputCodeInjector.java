/*
 * Injects a FragmentInputCode on the verification screen: the child-fragment injector from the
 * component, a VerifyCodePresenter built from the preferences, the no-auth repository and Android
 * utilities, and the VerificationActivity host.
 */
package app.di.inject;

import com.mivero.presenter.authenticate.VerifyCodePresenter;
import com.mivero.ui.verification.VerificationActivity;
import com.mivero.ui.verification.fragments.FragmentInputCode;
import com.mivero.ui.verification.fragments.FragmentInputCode_MembersInjector;
import com.mivero.utils.AndroidUtils;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentInputCode for the app's injector (app.di.AppComponent).
 */
public final class FragmentInputCodeInjector implements AndroidInjector<FragmentInputCode> {

    private final Bindings b;

    public FragmentInputCodeInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentInputCode instance) {
        // Sets only DaggerFragment's child-fragment injector, read straight from b.component,
        // instead of calling b.injectBase as most fragment injectors here do; the
        // FragmentSignUpCode injector does the same.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, b.component.supportFragmentInjector);
        FragmentInputCode_MembersInjector.injectPresenter(instance,
                new VerifyCodePresenter(b.prefs(), b.noAuthRepository(), new AndroidUtils(instance.getActivity())));
        FragmentInputCode_MembersInjector.injectActivity(instance, (VerificationActivity) instance.getActivity());
    }
}
