/*
 * Prepares the media check-in service. It creates a CheckinSubmitManager from preferences and the
 * social and check-in DAO repositories, points that manager back at the service, then adds an
 * image decoder.
 */
package app.di.inject;

import app.di.AppComponent;
import app.media3.ImageDecoderImpl;
import app.social.action.CheckinSubmitManager;
import com.mivero.services.Checkin2Service;
import dagger.android.AndroidInjector;

/**
 * Injects Checkin2Service (the check-in sender with media) for the app's injector
 * (app.di.AppComponent): its notification and submit manager, which works for this service, and
 * the image decoder that prepares photos.
 */
public final class Checkin2ServiceInjector implements AndroidInjector<Checkin2Service> {

    private final Bindings b;

    public Checkin2ServiceInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(Checkin2Service instance) {
        instance.notifications = new CheckinSubmitManager(b.prefs(), b.socialRepository(), b.alreRioRepository());
        // The manager is given the service right after construction, before anything else on the
        // service is set.
        instance.notifications.service = instance;
        instance.imageDecoder = new ImageDecoderImpl();
    }
}
