/*
 * Builds the title-editing screen's presenter in three steps: it is constructed over DeviceUtils
 * and the journey repository, and then its activity and mediaRepository fields are set. The
 * presenter is complete only after all three assignments have run.
 */
package app.di.inject;

import app.journey2.JourneyTitlePresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.journey.edit.JourneyEditTitleActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects JourneyEditTitleActivity for the app's injector (app.di.AppComponent).
 */
public final class JourneyEditTitleActivityInjector implements AndroidInjector<JourneyEditTitleActivity> {

    private final Bindings b;

    public JourneyEditTitleActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(JourneyEditTitleActivity instance) {
        instance.presenter = new JourneyTitlePresenter(new DeviceUtils(instance), b.journeyRepository());
        instance.presenter.activity = instance;
        // A new MediaRepository, over a MediaApi created from b.client(), is built on each
        // injection instead of being taken from the bindings.
        instance.presenter.mediaRepository = new com.mivero.domainv2.repositories.MediaRepository(b.client().create(app.api.MediaApi.class));
    }
}
