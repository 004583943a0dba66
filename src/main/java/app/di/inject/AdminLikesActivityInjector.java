/*
 * Gives the admin likes screen a LikesController built from preferences and the social repository,
 * creating a new controller each time inject runs.
 */
package app.di.inject;

import app.admin.presenter.LikesController;
import com.mivero.ui.admin.AdminLikesActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminLikesActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminLikesActivityInjector implements AndroidInjector<AdminLikesActivity> {

    /**
     * Taken from the component once, in the constructor.
     */
    private final Bindings b;

    public AdminLikesActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminLikesActivity instance) {
        instance.presenter = new LikesController(b.prefs(), b.socialRepository());
    }
}
