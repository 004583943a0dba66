/*
 * Gives the business-activity check-ins screen a CheckinsPresenter and a new FriendsAdapter, with
 * repositories taken from the shared Bindings.
 */
package app.di.inject;

import app.checkin2.CheckinsPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CheckinsActivity for the app's injector (app.di.AppComponent).
 */
public final class CheckinsActivityInjector implements AndroidInjector<CheckinsActivity> {

    private final Bindings b;

    public CheckinsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(CheckinsActivity instance) {
        // The DeviceUtils is bound to this activity; the three repositories are fresh per
        // injection.
        instance.presenter = new CheckinsPresenter(b.prefs(), new DeviceUtils(instance), b.socialRepository(),
                b.businessRepository(), b.journeyRepository());
        // Each injection gives the activity a new, separate adapter.
        instance.friendsAdapter = new FriendsAdapter();
    }
}
