/*
 * Gives the admin check-in filter screen a FilterCheckInPresenter built from preferences, device
 * utilities on that screen, and the social and business repositories.
 */
package app.di.inject;

import app.admin.presenter.FilterCheckInPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.admin.AdminFilterCheckInActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminFilterCheckInActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminFilterCheckInActivityInjector implements AndroidInjector<AdminFilterCheckInActivity> {

    private final Bindings b;

    public AdminFilterCheckInActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminFilterCheckInActivity instance) {
        // Unlike the other presenters here that take device utilities and are linked back, this
        // one gets no reference to its activity.
        instance.presenter = new FilterCheckInPresenter(b.prefs(), new DeviceUtils(instance), b.socialRepository(), b.businessRepository());
    }
}
