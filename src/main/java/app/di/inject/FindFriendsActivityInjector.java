/*
 * Gives a FindFriendsActivity a FindFriendsPresenter whose only dependency is the profile
 * repository.
 */
package app.di.inject;

import app.friends.FindFriendsPresenter;
import com.mivero.ui.findFriends.FindFriendsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FindFriendsActivity for the app's injector (app.di.AppComponent).
 */
public final class FindFriendsActivityInjector implements AndroidInjector<FindFriendsActivity> {

    private final Bindings b;

    public FindFriendsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FindFriendsActivity instance) {
        // No preferences or activity reference are passed; a new presenter replaces the field's
        // value on each inject call.
        instance.presenter = new FindFriendsPresenter(b.profileRepository());
    }
}
