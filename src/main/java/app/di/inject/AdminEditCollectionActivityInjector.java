/*
 * Assembles a CollectionItemLoader for the admin edit-collection screen from preferences, device
 * utilities on that screen, a collection repository built from CollectionApi and the collection
 * DAO, and the social and journey repositories, then links loader and activity both ways.
 */
package app.di.inject;

import app.collection3.CollectionItemLoader;
import app.media2.DeviceUtils;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminEditCollectionActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminEditCollectionActivityInjector implements AndroidInjector<AdminEditCollectionActivity> {

    private final Bindings b;

    public AdminEditCollectionActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminEditCollectionActivity instance) {
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        CollectionItemLoader presenter = new CollectionItemLoader(b.prefs(), new DeviceUtils(instance), collectionRepository,
                b.socialRepository(), b.journeyRepository());
        // The back-reference is set before the activity receives the loader, so it is present from
        // the first use.
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
