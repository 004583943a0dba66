/*
 * Sets the prime comments screen's presenter to a PrimeCommentsPresenter over preferences and the
 * prime and journey repositories. No device helpers or activity reference are passed, so the
 * injection does not depend on the activity's state.
 */
package app.di.inject;

import app.prime2.PrimeCommentsPresenter;
import com.mivero.ui.prime.PrimeCommentsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PrimeCommentsActivity for the app's injector (app.di.AppComponent).
 */
public final class PrimeCommentsActivityInjector implements AndroidInjector<PrimeCommentsActivity> {

    private final Bindings b;

    public PrimeCommentsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PrimeCommentsActivity instance) {
        instance.presenter = new PrimeCommentsPresenter(b.prefs(), b.primeRepository(), b.journeyRepository());
    }
}
