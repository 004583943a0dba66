/*
 * Gives the sequence admin screen a CheckInFilterController built on fresh preferences and a
 * social repository from the shared Bindings.
 */
package app.di.inject;

import app.admin.presenter.CheckInFilterController;
import com.mivero.ui.admin.AdminSequenceActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminSequenceActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminSequenceActivityInjector implements AndroidInjector<AdminSequenceActivity> {

    private final Bindings b;

    public AdminSequenceActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminSequenceActivity instance) {
        // The social repository's five services are created from one client made with the token
        // stored at this moment.
        instance.presenter = new CheckInFilterController(b.prefs(), b.socialRepository());
    }
}
