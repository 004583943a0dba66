/*
 * Gives the journeys dialog an app.account2 JourneysPresenter built from preferences and then the
 * journey repository. This is the reverse of the argument order the journey presenters in this
 * package use.
 */
package app.di.inject;

import app.account2.JourneysPresenter;
import com.mivero.ui.common.dialog.JourneysDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects JourneysDialog for the app's injector (app.di.AppComponent).
 */
public final class JourneysDialogInjector implements AndroidInjector<JourneysDialog> {

    private final Bindings b;

    public JourneysDialogInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(JourneysDialog instance) {
        instance.presenter = new JourneysPresenter(b.prefs(), b.journeyRepository());
    }
}
