/*
 * Injects a FragmentInputIdentity: base members through b.injectBase, then an
 * InputIdentityPresenter built from the preferences, Android utilities for the host and the
 * no-auth repository.
 */
package app.di.inject;

import com.mivero.presenter.authenticate.InputIdentityPresenter;
import com.mivero.ui.verification.fragments.FragmentInputIdentity;
import com.mivero.ui.verification.fragments.FragmentInputIdentity_MembersInjector;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentInputIdentity for the app's injector (app.di.AppComponent).
 */
public final class FragmentInputIdentityInjector implements AndroidInjector<FragmentInputIdentity> {

    private final Bindings b;

    public FragmentInputIdentityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentInputIdentity instance) {
        b.injectBase(instance);
        // Unlike the other verification and password fragments, no activity field is set here and
        // the host's class is never cast.
        FragmentInputIdentity_MembersInjector.injectPresenter(instance,
                new InputIdentityPresenter(b.prefs(), new AndroidUtils(instance.getActivity()), b.noAuthRepository()));
    }
}
