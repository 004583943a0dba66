/*
 * Gives the broadcast check-ins screen a BroadcastCheckinsPresenter built from preferences and the
 * social, business and journey repositories of the shared Bindings.
 */
package app.di.inject;

import app.checkin2.BroadcastCheckinsPresenter;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects business.activity.BroadcastCheckinsActivity for the app's injector (app.di.AppComponent).
 * (BroadcastCheckinsActivityInjector is the one of the Dagger-era business.checkins.CheckinsActivity.)
 */
public final class BroadcastCheckinsScreenInjector implements AndroidInjector<BroadcastCheckinsActivity> {

    private final Bindings b;

    public BroadcastCheckinsScreenInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(BroadcastCheckinsActivity instance) {
        // No device helper and no back-reference is passed; the presenter is just assigned to the
        // activity's field.
        instance.presenter = new BroadcastCheckinsPresenter(b.prefs(), b.socialRepository(), b.businessRepository(),
                b.journeyRepository());
    }
}
