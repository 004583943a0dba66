/*
 * Stores a PrefsHolder, built from preferences and DeviceUtils on this activity, in the activity's
 * presenter field. The holder is created anew on every inject call, so each activity instance gets
 * its own.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import app.prefs.PrefsHolder;
import com.mivero.ui.common.MetrixActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects MetrixActivity for the app's injector (app.di.AppComponent).
 */
public final class MetrixActivityInjector implements AndroidInjector<MetrixActivity> {

    private final Bindings b;

    public MetrixActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(MetrixActivity instance) {
        instance.presenter = new PrefsHolder(b.prefs(), new DeviceUtils(instance));
    }
}
