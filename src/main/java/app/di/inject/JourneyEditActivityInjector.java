/*
 * Supplies the journey edit screen with a new app.journey2 JourneyPresenter built from the journey
 * repository and then preferences. It is not the app.journey class of the same name that
 * JourneyFragmentInjector uses, and no activity back-reference is set.
 */
package app.di.inject;

import app.journey2.JourneyPresenter;
import com.mivero.ui.journey.edit.JourneyEditActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects JourneyEditActivity for the app's injector (app.di.AppComponent).
 */
public final class JourneyEditActivityInjector implements AndroidInjector<JourneyEditActivity> {

    private final Bindings b;

    public JourneyEditActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(JourneyEditActivity instance) {
        instance.presenter = new JourneyPresenter(b.journeyRepository(), b.prefs());
    }
}
