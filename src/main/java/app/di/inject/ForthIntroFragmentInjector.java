/*
 * Gives a ForthIntroFragment a ForthIntroPresenter built from the preferences and the no-auth and
 * prime repositories, and stores its IntroActivity host.
 */
package app.di.inject;

import app.intro.presenters.ForthIntroPresenter;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.intro.fragments.ForthIntroFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ForthIntroFragment for the app's injector (app.di.AppComponent).
 */
public final class ForthIntroFragmentInjector implements AndroidInjector<ForthIntroFragment> {

    private final Bindings b;

    public ForthIntroFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ForthIntroFragment instance) {
        instance.presenter = new ForthIntroPresenter(b.prefs(), b.noAuthRepository(), b.primeRepository());
        // Runs after the presenter is set; the fragment must be attached to an IntroActivity,
        // otherwise the cast throws ClassCastException and only the presenter is assigned.
        instance.activity = (IntroActivity) instance.getActivity();
    }
}
