/*
 * Sets the offline check-ins screen's presenter to a CheckinDependencies object built from
 * preferences, the alreRio and business repositories, and DeviceUtils on this activity. Only this
 * one field is filled and no base injection runs.
 */
package app.di.inject;

import app.checkin.callback.CheckinDependencies;
import app.media2.DeviceUtils;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects OfflineCheckinsActivity for the app's injector (app.di.AppComponent).
 */
public final class OfflineCheckinsActivityInjector implements AndroidInjector<OfflineCheckinsActivity> {

    private final Bindings b;

    public OfflineCheckinsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(OfflineCheckinsActivity instance) {
        instance.presenter = new CheckinDependencies(b.prefs(), b.alreRioRepository(), b.businessRepository(), new DeviceUtils(instance));
    }
}
