/*
 * Gives an EditTourActivity an EditTourPresenter built from the preferences, device utilities, the
 * tours and business repositories, and a media repository over a MediaApi object.
 */
package app.di.inject;

import app.api.MediaApi;
import app.di.AppComponent;
import app.media2.DeviceUtils;
import app.tour.details.EditTourPresenter;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.ui.tour.edit.EditTourActivity;
import dagger.android.AndroidInjector;

/**
 * Injects EditTourActivity (a tour's booking option and capacity) for the app's injector
 * (app.di.AppComponent).
 */
public final class EditTourActivityInjector implements AndroidInjector<EditTourActivity> {

    private final Bindings b;

    public EditTourActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(EditTourActivity instance) {
        // The MediaRepository is created here on each injection from b.client(), rather than taken
        // ready-made from b like the other repositories.
        instance.presenter = new EditTourPresenter(b.prefs(), new DeviceUtils(instance), b.toursRepository(),
                b.businessRepository(), new MediaRepository(b.client().create(MediaApi.class)));
    }
}
