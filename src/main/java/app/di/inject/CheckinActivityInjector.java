/*
 * Gives the single check-in screen a CheckinPresenter built from preferences, a DeviceUtils for
 * the activity and the social, journey and business repositories.
 */
package app.di.inject;

import app.checkin2.CheckinPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.checkin.CheckinActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CheckinActivity (one check-in with its comments) for the app's injector
 * (app.di.AppComponent).
 */
public final class CheckinActivityInjector implements AndroidInjector<CheckinActivity> {

    private final Bindings b;

    public CheckinActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(CheckinActivity instance) {
        CheckinPresenter presenter = new CheckinPresenter(b.prefs(), new DeviceUtils(instance), b.socialRepository(),
                b.journeyRepository(), b.businessRepository());
        // The back-reference is set before the presenter is stored on the activity, so the
        // activity never holds it unlinked.
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
