/*
 * Gives the collection publish dialog an admin.slider.CollectionPresenter built from preferences,
 * a notification repository and a collection repository assembled here.
 */
package app.di.inject;

import admin.slider.CollectionPresenter;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.slider.fragments.CollectionDialogPublishFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CollectionDialogPublishFragment for the app's injector (app.di.AppComponent).
 */
public final class CollectionDialogPublishFragmentInjector implements AndroidInjector<CollectionDialogPublishFragment> {

    private final Bindings b;

    public CollectionDialogPublishFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(CollectionDialogPublishFragment instance) {
        // Combines the collection API, on a client with the current token, and the collection DAO
        // of the database that Bindings opens only once.
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        // The notification repository joins the broadcast API with the notification DAO of the
        // same database.
        instance.presenter = new CollectionPresenter(b.prefs(), b.notificationRepository(), collectionRepository);
    }
}
