/*
 * Sets the journeys list screen's presenter to an app.journey JourneysPresenter over the journey
 * repository, preferences and the business repository. JourneysDialogInjector uses a different
 * app.account2 JourneysPresenter with a different argument list.
 */
package app.di.inject;

import app.journey.JourneysPresenter;
import com.mivero.ui.journey.JourneysActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects JourneysActivity for the app's injector (app.di.AppComponent).
 */
public final class JourneysActivityInjector implements AndroidInjector<JourneysActivity> {

    private final Bindings b;

    public JourneysActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(JourneysActivity instance) {
        instance.presenter = new JourneysPresenter(b.journeyRepository(), b.prefs(), b.businessRepository());
    }
}
