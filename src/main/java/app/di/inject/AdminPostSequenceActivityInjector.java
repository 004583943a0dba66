/*
 * Gives the admin post-sequence screen a CheckInFilterController built from preferences and the
 * social repository, creating a new instance on each inject call.
 */
package app.di.inject;

import app.admin.presenter.CheckInFilterController;
import com.mivero.ui.admin.AdminPostSequenceActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminPostSequenceActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminPostSequenceActivityInjector implements AndroidInjector<AdminPostSequenceActivity> {

    private final Bindings b;

    public AdminPostSequenceActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminPostSequenceActivity instance) {
        // The controller type differs from the activity's name, so use this line to trace which
        // controller the screen uses.
        instance.presenter = new CheckInFilterController(b.prefs(), b.socialRepository());
    }
}
