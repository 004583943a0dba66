/*
 * Sets the media check-ins screen's presenter to a MediaCheckinsLoader built from preferences,
 * DeviceUtils on the activity, and the social and business repositories. No base injection runs,
 * unlike GalleryActivityInjector, so only this one field is filled.
 */
package app.di.inject;

import app.checkin2.MediaCheckinsLoader;
import app.media2.DeviceUtils;
import com.mivero.ui.business.activity.MediaCheckinsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects MediaCheckinsActivity for the app's injector (app.di.AppComponent).
 */
public final class MediaCheckinsActivityInjector implements AndroidInjector<MediaCheckinsActivity> {

    private final Bindings b;

    public MediaCheckinsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(MediaCheckinsActivity instance) {
        instance.presenter = new MediaCheckinsLoader(b.prefs(), new DeviceUtils(instance), b.socialRepository(), b.businessRepository());
    }
}
