/*
 * Fills the second sign-up fragment's injected members by hand: the child fragment injector, a new
 * presenter and the hosting sign-up activity. Unlike the injectors that call b.injectBase, it
 * copies the component's supportFragmentInjector straight into the fragment.
 */
package app.di.inject;

import com.mivero.presenter.authenticate.SignupSecondPresenter;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond_MembersInjector;
import com.mivero.utils.AndroidUtils;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentSignUpSecond for the app's injector (app.di.AppComponent).
 */
public final class FragmentSignUpSecondInjector implements AndroidInjector<FragmentSignUpSecond> {

    /**
     * Built once in the constructor from the component and reused by every inject call on this
     * injector.
     */
    private final Bindings b;

    public FragmentSignUpSecondInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentSignUpSecond instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, b.component.supportFragmentInjector);
        // AndroidUtils is built from getActivity(), so inject must run while the fragment is
        // attached; a detached fragment would pass null.
        FragmentSignUpSecond_MembersInjector.injectPresenter(instance,
                new SignupSecondPresenter(b.prefs(), b.authRepository(), new AndroidUtils(instance.getActivity())));
        // Any host other than SignUpActivity makes this cast throw ClassCastException during
        // injection.
        FragmentSignUpSecond_MembersInjector.injectActivity(instance, (SignUpActivity) instance.getActivity());
    }
}
