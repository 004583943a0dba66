/*
 * Gives the published-collections admin fragment a PublishedCollectionsPresenter built from
 * preferences, the notification repository and a collection repository assembled from the client's
 * CollectionApi and the database's collection DAO.
 */
package app.di.inject;

import app.collection3.PublishedCollectionsPresenter;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.collection.AdminCollectionsPublishFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminCollectionsPublishFragment for the app's injector (app.di.AppComponent).
 */
public final class AdminCollectionsPublishFragmentInjector implements AndroidInjector<AdminCollectionsPublishFragment> {

    /**
     * Set once in the constructor.
     */
    private final Bindings b;

    public AdminCollectionsPublishFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminCollectionsPublishFragment instance) {
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        // Unlike the draft fragment's presenter, this one also gets the notification repository.
        instance.presenter = new PublishedCollectionsPresenter(b.prefs(), b.notificationRepository(), collectionRepository);
    }
}
