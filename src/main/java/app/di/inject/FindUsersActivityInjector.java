/*
 * Gives a FindUsersActivity a UserSearchPresenter whose only dependency is the social repository.
 */
package app.di.inject;

import com.mivero.ui.youtomail.FindUsersActivity;
import conversations.UserSearchPresenter;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FindUsersActivity for the app's injector (app.di.AppComponent).
 */
public final class FindUsersActivityInjector implements AndroidInjector<FindUsersActivity> {

    private final Bindings b;

    public FindUsersActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FindUsersActivity instance) {
        // The presenter gets no preferences or view here; one new instance is made per inject
        // call.
        instance.presenter = new UserSearchPresenter(b.socialRepository());
    }
}
