/*
 * Gives the admin broadcast list screen a BroadcastListPresenter built from preferences and the
 * notification repository, creating a new presenter on every inject call.
 */
package app.di.inject;

import app.broadcast.BroadcastListPresenter;
import com.mivero.ui.admin.broadcast.AdminBroadcastsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminBroadcastsActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminBroadcastsActivityInjector implements AndroidInjector<AdminBroadcastsActivity> {

    /**
     * Filled once by the constructor from the component passed in.
     */
    private final Bindings b;

    public AdminBroadcastsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminBroadcastsActivity instance) {
        instance.presenter = new BroadcastListPresenter(b.prefs(), b.notificationRepository());
    }
}
