/*
 * Injects a FragmentAuthOptions in three steps: base members through b.injectBase, then an
 * AuthOptionsPresenter from the no-auth repository and preferences, then its
 * ForgotPasswordActivity host.
 */
package app.di.inject;

import com.mivero.presenter.forgotPass.AuthOptionsPresenter;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.ui.forgotPass.fragments.FragmentAuthOptions;
import com.mivero.ui.forgotPass.fragments.FragmentAuthOptions_MembersInjector;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentAuthOptions for the app's injector (app.di.AppComponent).
 */
public final class FragmentAuthOptionsInjector implements AndroidInjector<FragmentAuthOptions> {

    private final Bindings b;

    public FragmentAuthOptionsInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentAuthOptions instance) {
        b.injectBase(instance);
        FragmentAuthOptions_MembersInjector.injectPresenter(instance, new AuthOptionsPresenter(b.noAuthRepository(), b.prefs()));
        // The static MembersInjector calls assign the fields directly; this cast throws
        // ClassCastException unless the fragment sits in a ForgotPasswordActivity, with the
        // presenter already set.
        FragmentAuthOptions_MembersInjector.injectActivity(instance, (ForgotPasswordActivity) instance.getActivity());
    }
}
