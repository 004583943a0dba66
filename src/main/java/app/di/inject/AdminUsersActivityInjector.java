/*
 * Gives the users admin screen a UsersController backed by fresh preferences and a profile
 * repository from the shared Bindings.
 */
package app.di.inject;

import admin.users.UsersController;
import com.mivero.ui.admin.AdminUsersActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminUsersActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminUsersActivityInjector implements AndroidInjector<AdminUsersActivity> {

    private final Bindings b;

    public AdminUsersActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminUsersActivity instance) {
        // The profile repository gets its own preferences object, separate from the one handed to
        // the controller.
        instance.presenter = new UsersController(b.prefs(), b.profileRepository());
    }
}
