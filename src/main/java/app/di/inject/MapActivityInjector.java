/*
 * Gives the map screen a LocationUpdater over DeviceUtils built on the activity. It needs nothing
 * from the component, so the constructor ignores its argument and keeps no Bindings.
 */
package app.di.inject;

import app.location.LocationUpdater;
import app.media2.DeviceUtils;
import com.mivero.ui.map.MapActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects MapActivity for the app's injector (app.di.AppComponent).
 */
public final class MapActivityInjector implements AndroidInjector<MapActivity> {

    public MapActivityInjector(AppComponent component) {
    }

    @Override
    public void inject(MapActivity instance) {
        instance.locationController = new LocationUpdater(new DeviceUtils(instance));
    }
}
