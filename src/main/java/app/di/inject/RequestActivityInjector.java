/*
 * Gives RequestActivity a FollowRequestsPresenter built from preferences, the profile repository
 * and a DeviceUtils around the activity.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import app.notification.FollowRequestsPresenter;
import com.mivero.ui.notification.RequestActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects RequestActivity for the app's injector (app.di.AppComponent).
 */
public final class RequestActivityInjector implements AndroidInjector<RequestActivity> {

    private final Bindings b;

    public RequestActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(RequestActivity instance) {
        // Here DeviceUtils is the last argument, while several sibling presenters take it second;
        // keep the order matched to this constructor.
        instance.presenter = new FollowRequestsPresenter(b.prefs(), b.profileRepository(), new DeviceUtils(instance));
    }
}
