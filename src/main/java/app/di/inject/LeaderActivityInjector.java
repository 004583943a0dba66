/*
 * Gives the leader screen a TokenRequestContinuation over the profile repository, stored in its
 * presenter field, and then points that object's context back at the activity. Both assignments
 * must run before the screen uses the presenter.
 */
package app.di.inject;

import app.databinding.TokenRequestContinuation;
import com.mivero.ui.leader.LeaderActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects LeaderActivity for the app's injector (app.di.AppComponent).
 */
public final class LeaderActivityInjector implements AndroidInjector<LeaderActivity> {

    private final Bindings b;

    public LeaderActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(LeaderActivity instance) {
        instance.presenter = new TokenRequestContinuation(b.profileRepository());
        // The tutorial reset reads the screen back from the presenter.
        instance.presenter.context = instance;
    }
}
