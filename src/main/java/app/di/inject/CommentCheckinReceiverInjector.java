/*
 * Gives a CommentCheckinReceiver a CommentCheckinHandler built from the preferences and the social
 * repository.
 */
package app.di.inject;

import app.social.action.CommentCheckinHandler;
import com.mivero.services.CommentCheckinReceiver;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CommentCheckinReceiver for the app's injector (app.di.AppComponent).
 */
public final class CommentCheckinReceiverInjector implements AndroidInjector<CommentCheckinReceiver> {

    private final Bindings b;

    public CommentCheckinReceiverInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(CommentCheckinReceiver instance) {
        // The field is named presenter but receives this handler; each inject call replaces any
        // earlier value with a new one.
        instance.presenter = new CommentCheckinHandler(b.prefs(), b.socialRepository());
    }
}
