/*
 * Gives the admin post-date screen a PostDateController built from preferences and the social
 * repository, creating a new controller on every inject call.
 */
package app.di.inject;

import app.admin.presenter.PostDateController;
import com.mivero.ui.admin.AdminPostDateActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminPostDateActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminPostDateActivityInjector implements AndroidInjector<AdminPostDateActivity> {

    /**
     * Filled once by the constructor from the component.
     */
    private final Bindings b;

    public AdminPostDateActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminPostDateActivity instance) {
        instance.presenter = new PostDateController(b.prefs(), b.socialRepository());
    }
}
