/*
 * Assembles a BroadcastPresenter for the admin broadcast screen from preferences, device
 * utilities, a media repository over MediaApi, a collection repository over CollectionApi and the
 * collection DAO, and six repositories taken from the component, then links presenter and activity
 * both ways.
 */
package app.di.inject;

import app.broadcast.BroadcastPresenter;
import app.media2.DeviceUtils;
import app.api.MediaApi;
import com.mivero.domainv2.repositories.MediaRepository;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminBroadcastActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminBroadcastActivityInjector implements AndroidInjector<AdminBroadcastActivity> {

    private final Bindings b;

    public AdminBroadcastActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminBroadcastActivity instance) {
        // Built here rather than read from the component, so each inject call gets its own
        // instance.
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        BroadcastPresenter presenter = new BroadcastPresenter(b.prefs(), new DeviceUtils(instance), new MediaRepository(b.client().create(MediaApi.class)),
                b.notificationRepository(), b.businessRepository(), b.clipboardRepository(), b.socialRepository(),
                b.toursRepository(), collectionRepository);
        // Set before the presenter is assigned to the activity.
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
