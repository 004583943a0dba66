/*
 * Sets a ThirdIntroPresenter on ThirdIntroFragment, built from preferences and the noAuth
 * repository.
 */
package app.di.inject;

import app.intro.presenters.ThirdIntroPresenter;
import com.mivero.ui.intro.fragments.ThirdIntroFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ThirdIntroFragment for the app's injector (app.di.AppComponent).
 */
public final class ThirdIntroFragmentInjector implements AndroidInjector<ThirdIntroFragment> {

    private final Bindings b;

    public ThirdIntroFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ThirdIntroFragment instance) {
        // No host lookup happens here, so unlike SecondIntroFragment this fragment can be injected
        // before it is attached.
        instance.presenter = new ThirdIntroPresenter(b.prefs(), b.noAuthRepository());
    }
}
