/*
 * Gives the users-by-date admin screen a DateController with new preferences and a profile
 * repository from the shared Bindings.
 */
package app.di.inject;

import admin.users.DateController;
import com.mivero.ui.admin.AdminUsersDateActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminUsersDateActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminUsersDateActivityInjector implements AndroidInjector<AdminUsersDateActivity> {

    private final Bindings b;

    public AdminUsersDateActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminUsersDateActivity instance) {
        // Each injection builds these anew, so a token stored after login reaches screens injected
        // later.
        instance.presenter = new DateController(b.prefs(), b.profileRepository());
    }
}
