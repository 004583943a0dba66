/*
 * Gives SecondIntroFragment a typed reference to its host IntroActivity; nothing else is created.
 */
package app.di.inject;

import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.intro.fragments.SecondIntroFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SecondIntroFragment for the app's injector (app.di.AppComponent).
 */
public final class SecondIntroFragmentInjector implements AndroidInjector<SecondIntroFragment> {

    public SecondIntroFragmentInjector(AppComponent component) {
    }

    @Override
    public void inject(SecondIntroFragment instance) {
        // The host must be an IntroActivity or the cast throws ClassCastException; if the fragment
        // is not attached yet, null is stored.
        instance.introActivity = (IntroActivity) instance.getActivity();
    }
}
