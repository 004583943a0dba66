/*
 * Sets only the intro screen's presenter field, to a new IntroPresenter over preferences and the
 * profile repository; no base injection runs and no other member is touched.
 */
package app.di.inject;

import presenters.IntroPresenter;
import com.mivero.ui.intro.IntroActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects IntroActivity for the app's injector (app.di.AppComponent).
 */
public final class IntroActivityInjector implements AndroidInjector<IntroActivity> {

    private final Bindings b;

    public IntroActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(IntroActivity instance) {
        instance.presenter = new IntroPresenter(b.prefs(), b.profileRepository());
    }
}
