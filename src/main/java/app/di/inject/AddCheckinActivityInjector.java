/*
 * Creates a CheckinPresenter for the new check-in form from device utilities on that screen,
 * preferences and five repositories, then links presenter and activity both ways.
 */
package app.di.inject;

import app.checkin.CheckinPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AddCheckinActivity (the new check-in form) for the app's injector (app.di.AppComponent).
 */
public final class AddCheckinActivityInjector implements AndroidInjector<AddCheckinActivity> {

    private final Bindings b;

    public AddCheckinActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AddCheckinActivity instance) {
        CheckinPresenter presenter = new CheckinPresenter(new DeviceUtils(instance), b.prefs(), b.journeyRepository(),
                b.businessRepository(), b.alreRioRepository(), b.socialRepository());
        // The back-reference is set before the hand-off, so the presenter already knows its
        // activity when the activity first uses it.
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
