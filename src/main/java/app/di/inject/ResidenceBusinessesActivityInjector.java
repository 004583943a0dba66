/*
 * Gives ResidenceBusinessesActivity a BusinessRepoWrapper built from the stored preferences and
 * the business repository.
 */
package app.di.inject;

import app.business.callbacks.BusinessRepoWrapper;
import com.mivero.ui.business.activity.ResidenceBusinessesActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ResidenceBusinessesActivity for the app's injector (app.di.AppComponent).
 */
public final class ResidenceBusinessesActivityInjector implements AndroidInjector<ResidenceBusinessesActivity> {

    /**
     * Resolved once in the constructor; inject only reads from it, so one injector can build
     * wrappers for any number of activity instances.
     */
    private final Bindings b;

    public ResidenceBusinessesActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ResidenceBusinessesActivity instance) {
        instance.presenter = new BusinessRepoWrapper(b.prefs(), b.businessRepository());
    }
}
