/*
 * Creates a PrimeSuggestPresenter for PrimeSuggestActivity and links the two both ways: the
 * presenter points at the activity and the activity holds the presenter.
 */
package app.di.inject;

import app.prime3.PrimeSuggestPresenter;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PrimeSuggestActivity for the app's injector (app.di.AppComponent).
 */
public final class PrimeSuggestActivityInjector implements AndroidInjector<PrimeSuggestActivity> {

    private final Bindings b;

    public PrimeSuggestActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PrimeSuggestActivity instance) {
        PrimeSuggestPresenter presenter = new PrimeSuggestPresenter(b.prefs(), b.primeRepository());
        // The back-reference is set before the presenter is stored on the activity, so the
        // activity never holds it with activity unset.
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
