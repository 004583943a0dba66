/*
 * Injects the business check-ins activity through its generated members injector. The base
 * activity members come first, then a presenter built with AndroidUtils and the social and
 * business repositories.
 */
package app.di.inject;

import app.checkin2.CheckinsPresenter;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CheckinsActivity for the app's injector (app.di.AppComponent).
 */
public final class BroadcastCheckinsActivityInjector implements AndroidInjector<com.mivero.ui.business.checkins.CheckinsActivity> {

    private final Bindings b;

    public BroadcastCheckinsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(com.mivero.ui.business.checkins.CheckinsActivity instance) {
        // The activity is passed to the BaseActivity overload, which sets its fragment injectors
        // and navigator.
        b.injectBase(instance);
        // The presenter used here is com.mivero.presenter.checkin.CheckinsPresenter, with
        // AndroidUtils rather than DeviceUtils as its device helper.
        com.mivero.ui.business.checkins.CheckinsActivity_MembersInjector.injectPresenter(instance,
                new com.mivero.presenter.checkin.CheckinsPresenter(b.prefs(), new AndroidUtils(instance),
                        b.socialRepository(), b.businessRepository()));
    }
}
