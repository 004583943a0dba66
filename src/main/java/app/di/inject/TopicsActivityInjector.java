/*
 * Gives TopicsActivity a TopicsPresenter that depends only on the prime repository.
 */
package app.di.inject;

import app.prime2.TopicsPresenter;
import com.mivero.ui.prime.TopicsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects TopicsActivity for the app's injector (app.di.AppComponent).
 */
public final class TopicsActivityInjector implements AndroidInjector<TopicsActivity> {

    private final Bindings b;

    public TopicsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(TopicsActivity instance) {
        // No preferences are passed; the prime repository from Bindings is the presenter's sole
        // input.
        instance.presenter = new TopicsPresenter(b.primeRepository());
    }
}
