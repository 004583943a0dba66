/*
 * Injects a FragmentIdentityInput: base members through b.injectBase, then an
 * IdentityInputPresenter built from the no-auth repository alone, then its ForgotPasswordActivity
 * host.
 */
package app.di.inject;

import com.mivero.presenter.forgotPass.IdentityInputPresenter;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.ui.forgotPass.fragments.FragmentIdentityInput;
import com.mivero.ui.forgotPass.fragments.FragmentIdentityInput_MembersInjector;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentIdentityInput for the app's injector (app.di.AppComponent).
 */
public final class FragmentIdentityInputInjector implements AndroidInjector<FragmentIdentityInput> {

    private final Bindings b;

    public FragmentIdentityInputInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentIdentityInput instance) {
        // Runs first, so the base members are in place before the fragment-specific fields are
        // written.
        b.injectBase(instance);
        FragmentIdentityInput_MembersInjector.injectPresenter(instance, new IdentityInputPresenter(b.noAuthRepository()));
        // Throws ClassCastException, with the presenter already assigned, when the host is not a
        // ForgotPasswordActivity.
        FragmentIdentityInput_MembersInjector.injectActivity(instance, (ForgotPasswordActivity) instance.getActivity());
    }
}
