/*
 * Builds the notification fragment's presenter from preferences, the social, journey and profile
 * repositories, DeviceUtils on the hosting activity, and finally the notification repository.
 * Because DeviceUtils reads getActivity(), the fragment must be attached when inject runs.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import app.notification.NotificationPresenter;
import com.mivero.ui.notification.NotificationFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects NotificationFragment for the app's injector (app.di.AppComponent).
 */
public final class NotificationFragmentInjector implements AndroidInjector<NotificationFragment> {

    private final Bindings b;

    public NotificationFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(NotificationFragment instance) {
        instance.presenter = new NotificationPresenter(b.prefs(), b.socialRepository(), b.journeyRepository(),
                b.profileRepository(), new DeviceUtils(instance.getActivity()), b.notificationRepository());
    }
}
