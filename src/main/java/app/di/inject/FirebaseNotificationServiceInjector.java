/*
 * Fills four fields of a FirebaseNotificationService: the preferences, the notification
 * repository, and two notifiers that each receive the service itself.
 */
package app.di.inject;

import app.media2.MessageNotifier;
import app.media2.SocialNotifier;
import com.mivero.services.FirebaseNotificationService;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FirebaseNotificationService for the app's injector (app.di.AppComponent).
 */
public final class FirebaseNotificationServiceInjector implements AndroidInjector<FirebaseNotificationService> {

    private final Bindings b;

    public FirebaseNotificationServiceInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FirebaseNotificationService instance) {
        instance.sharedPrefsRepository = b.prefs();
        instance.notificationRepository = b.notificationRepository();
        // b.prefs() is read twice, once for the field above and once for this SocialNotifier.
        instance.notificationHelper = new SocialNotifier(instance, b.prefs());
        // The field named firebaseMessageRepository receives a MessageNotifier wrapping that
        // repository, not the repository itself.
        instance.firebaseMessageRepository = new MessageNotifier(instance, b.firebaseMessageRepository());
    }
}
