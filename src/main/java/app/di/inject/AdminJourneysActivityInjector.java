/*
 * Gives the admin journeys screen a JourneysController built from preferences and the journey
 * repository, which the activity holds in its controller field rather than a presenter field.
 */
package app.di.inject;

import app.admin.presenter.JourneysController;
import com.mivero.ui.admin.AdminJourneysActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminJourneysActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminJourneysActivityInjector implements AndroidInjector<AdminJourneysActivity> {

    /**
     * Set once in the constructor.
     */
    private final Bindings b;

    public AdminJourneysActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminJourneysActivity instance) {
        instance.controller = new JourneysController(b.prefs(), b.journeyRepository());
    }
}
