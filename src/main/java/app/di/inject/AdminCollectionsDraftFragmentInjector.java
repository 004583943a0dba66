/*
 * Gives the draft-collections admin fragment a DraftCollectionsPresenter built from preferences
 * and a collection repository, which is assembled here from the client's CollectionApi and the
 * database's collection DAO.
 */
package app.di.inject;

import app.collection3.DraftCollectionsPresenter;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.collection.AdminCollectionsDraftFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminCollectionsDraftFragment for the app's injector (app.di.AppComponent).
 */
public final class AdminCollectionsDraftFragmentInjector implements AndroidInjector<AdminCollectionsDraftFragment> {

    private final Bindings b;

    public AdminCollectionsDraftFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminCollectionsDraftFragment instance) {
        // Built per inject call with the same recipe as the other collection injectors, so a
        // change to its arguments must be made in each of them.
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        instance.presenter = new DraftCollectionsPresenter(b.prefs(), collectionRepository);
    }
}
