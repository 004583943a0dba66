/*
 * Gives the collection screen a CollectionPresenter built on preferences, a DeviceUtils for the
 * activity, a collection repository assembled here, and the social and journey repositories.
 */
package app.di.inject;

import app.api.CollectionApi;
import app.collection.CollectionPresenter;
import app.media2.DeviceUtils;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.collection.CollectionActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CollectionActivity for the app's injector (app.di.AppComponent).
 */
public final class CollectionActivityInjector implements AndroidInjector<CollectionActivity> {

    private final Bindings b;

    public CollectionActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(CollectionActivity instance) {
        // Built here from the collection API on a client carrying the current token and the
        // collection DAO of the shared database. Bindings offers no accessor for it.
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        instance.presenter = new CollectionPresenter(b.prefs(), new DeviceUtils(instance), collectionRepository,
                b.socialRepository(), b.journeyRepository());
    }
}
