/*
 * Gives an EditCheckinActivity a CheckinSubmitter built from device utilities for the activity,
 * the preferences, and the business and social repositories.
 */
package app.di.inject;

import app.checkin2.CheckinSubmitter;
import app.media2.DeviceUtils;
import com.mivero.ui.checkin.EditCheckinActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects EditCheckinActivity for the app's injector (app.di.AppComponent).
 */
public final class EditCheckinActivityInjector implements AndroidInjector<EditCheckinActivity> {

    private final Bindings b;

    public EditCheckinActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(EditCheckinActivity instance) {
        // DeviceUtils comes first here and wraps the activity itself; each inject call builds a
        // new submitter and a new DeviceUtils.
        instance.presenter = new CheckinSubmitter(new DeviceUtils(instance), b.prefs(), b.businessRepository(),
                b.socialRepository());
    }
}
