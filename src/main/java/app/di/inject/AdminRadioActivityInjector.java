/*
 * Wires the radio admin screen. It assembles a RadioPresenter from preferences, the activity's
 * DeviceUtils, five repositories taken from Bindings and two built here. It then links the
 * presenter back to the activity and gives it an image decoder as its media picker before handing
 * it over.
 */
package app.di.inject;

import app.admin.contract.RadioPresenter;
import app.media2.DeviceUtils;
import app.api.MediaApi;
import com.mivero.domainv2.repositories.MediaRepository;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminRadioActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminRadioActivityInjector implements AndroidInjector<AdminRadioActivity> {

    private final Bindings b;

    public AdminRadioActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminRadioActivity instance) {
        // The collection repository is built here, not in Bindings, from the collection API on a
        // client carrying the current token and the collection DAO of the database that Bindings
        // opens only once.
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        RadioPresenter presenter = new RadioPresenter(b.prefs(), new DeviceUtils(instance), b.clipboardRepository(),
                b.businessRepository(), b.toursRepository(), b.socialRepository(), b.sliderRepository(),
                new MediaRepository(b.client().create(MediaApi.class)), collectionRepository);
        // Both back-references are filled before the presenter is stored on the activity, so the
        // activity never holds a half-wired presenter.
        presenter.activity = instance;
        presenter.mediaPicker = new app.media3.ImageDecoderImpl();
        instance.presenter = presenter;
    }
}
