/*
 * Prepares a WebActivity by first injecting its base members through the bindings, then giving it
 * a new WebPresenter, which takes no dependencies. The bindings are read from the component once
 * per injector.
 */
package app.di.inject;

import com.mivero.presenter.notification.WebPresenter;
import com.mivero.ui.notification.web.WebActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects WebActivity for the app's injector (app.di.AppComponent).
 */
public final class WebActivityInjector implements AndroidInjector<WebActivity> {

    private final Bindings b;

    public WebActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(WebActivity instance) {
        b.injectBase(instance);
        instance.presenter = new WebPresenter();
    }
}
