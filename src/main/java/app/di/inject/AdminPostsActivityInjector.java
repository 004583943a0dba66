/*
 * Builds the posts admin screen's presenter from the shared Bindings. It gets fresh preferences
 * plus profile, business and social repositories, and a DeviceUtils bound to the activity.
 */
package app.di.inject;

import app.admin.presenter.PostsPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.admin.AdminPostsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminPostsActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminPostsActivityInjector implements AndroidInjector<AdminPostsActivity> {

    private final Bindings b;

    public AdminPostsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminPostsActivity instance) {
        // Each call builds new repositories, so injecting the same activity twice replaces its
        // presenter rather than sharing one.
        instance.presenter = new PostsPresenter(b.prefs(), b.profileRepository(), b.businessRepository(), b.socialRepository(),
                new DeviceUtils(instance));
    }
}
