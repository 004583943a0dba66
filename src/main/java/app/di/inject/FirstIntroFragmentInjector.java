/*
 * Gives a FirstIntroFragment a FirstIntroPresenter built from the preferences and both the auth
 * and no-auth repositories.
 */
package app.di.inject;

import app.intro.presenters.FirstIntroPresenter;
import com.mivero.ui.intro.fragments.FirstIntroFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FirstIntroFragment for the app's injector (app.di.AppComponent).
 */
public final class FirstIntroFragmentInjector implements AndroidInjector<FirstIntroFragment> {

    private final Bindings b;

    public FirstIntroFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FirstIntroFragment instance) {
        // Unlike the ForthIntroFragment injector, no host activity is cast or stored here, so this
        // injection does not depend on the host's class.
        instance.presenter = new FirstIntroPresenter(b.prefs(), b.authRepository(), b.noAuthRepository());
    }
}
