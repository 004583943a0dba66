/*
 * Wires the slider admin screen. It builds a SliderPresenter from preferences, the activity's
 * DeviceUtils, five repositories from Bindings and two built here. It then sets the presenter's
 * activity and uploader before storing it on the activity.
 */
package app.di.inject;

import admin.slider.SliderPresenter;
import app.media2.DeviceUtils;
import app.api.MediaApi;
import com.mivero.domainv2.repositories.MediaRepository;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminSliderActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminSliderActivityInjector implements AndroidInjector<AdminSliderActivity> {

    private final Bindings b;

    public AdminSliderActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminSliderActivity instance) {
        // Built locally from the collection API and the collection DAO. Both the media and
        // collection services use a client made with the session token read during this call.
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        SliderPresenter presenter = new SliderPresenter(b.prefs(), new DeviceUtils(instance), b.clipboardRepository(),
                b.businessRepository(), b.toursRepository(), b.socialRepository(), b.sliderRepository(),
                new MediaRepository(b.client().create(MediaApi.class)), collectionRepository);
        // The activity and the image decoder used as uploader are set before the presenter is
        // exposed, so the screen never sees it without them.
        presenter.activity = instance;
        presenter.uploader = new app.media3.ImageDecoderImpl();
        instance.presenter = presenter;
    }
}
