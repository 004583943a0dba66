/*
 * Equips the like-check-in receiver with a LikeHandler over preferences and the social repository,
 * written straight into its handler field. The receiver must be injected before it reads that
 * field.
 */
package app.di.inject;

import app.social.action.LikeHandler;
import com.mivero.services.LikeCheckinReceiver;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects LikeCheckinReceiver for the app's injector (app.di.AppComponent).
 */
public final class LikeCheckinReceiverInjector implements AndroidInjector<LikeCheckinReceiver> {

    private final Bindings b;

    public LikeCheckinReceiverInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(LikeCheckinReceiver instance) {
        instance.handler = new LikeHandler(b.prefs(), b.socialRepository());
    }
}
