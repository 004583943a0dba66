/*
 * Sets the play-book screen's presenter to a PlayBookPresenter over the prime repository only.
 * Nothing else on the activity is injected, and each call replaces the previous presenter.
 */
package app.di.inject;

import app.prime2.PlayBookPresenter;
import com.mivero.ui.prime.PlayBookActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PlayBookActivity for the app's injector (app.di.AppComponent).
 */
public final class PlayBookActivityInjector implements AndroidInjector<PlayBookActivity> {

    private final Bindings b;

    public PlayBookActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PlayBookActivity instance) {
        instance.presenter = new PlayBookPresenter(b.primeRepository());
    }
}
