/*
 * Gives a CompetitionInfoActivity a PageResourcesLoader, built only from the preferences, as its
 * presenter.
 */
package app.di.inject;

import app.intro.presenters.PageResourcesLoader;
import com.mivero.ui.leader.CompetitionInfoActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CompetitionInfoActivity for the app's injector (app.di.AppComponent).
 */
public final class CompetitionInfoActivityInjector implements AndroidInjector<CompetitionInfoActivity> {

    private final Bindings b;

    public CompetitionInfoActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(CompetitionInfoActivity instance) {
        // No activity reference is passed to the loader; it gets the preferences alone, and a
        // fresh loader is made per inject call.
        instance.presenter = new PageResourcesLoader(b.prefs());
    }
}
