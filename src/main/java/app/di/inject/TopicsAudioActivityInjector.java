/*
 * Sets a TopicsAudioPresenter on TopicsAudioActivity, built from the prime repository alone.
 */
package app.di.inject;

import app.prime2.TopicsAudioPresenter;
import com.mivero.ui.prime.TopicsAudioActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects TopicsAudioActivity for the app's injector (app.di.AppComponent).
 */
public final class TopicsAudioActivityInjector implements AndroidInjector<TopicsAudioActivity> {

    private final Bindings b;

    public TopicsAudioActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(TopicsAudioActivity instance) {
        // Built the same way as TopicsActivityInjector's presenter, but the type is
        // TopicsAudioPresenter, so the two screens never share a presenter.
        instance.presenter = new TopicsAudioPresenter(b.primeRepository());
    }
}
