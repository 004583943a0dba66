/*
 * Gives the admin collection screen a CollectionSyncState that depends only on a collection
 * repository, which is assembled here from the client's CollectionApi and the database's
 * collection DAO.
 */
package app.di.inject;

import app.collection3.CollectionSyncState;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.collection.AdminCollectionActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminCollectionActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminCollectionActivityInjector implements AndroidInjector<AdminCollectionActivity> {

    private final Bindings b;

    public AdminCollectionActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminCollectionActivity instance) {
        // No preferences or device utilities are involved, and each inject call builds a fresh
        // repository and state object.
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        instance.presenter = new CollectionSyncState(collectionRepository);
    }
}
