/*
 * Gives the collection draft dialog a CollectionDraftPresenter backed by fresh preferences and a
 * collection repository assembled in this method.
 */
package app.di.inject;

import admin.slider.CollectionDraftPresenter;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CollectionDialogDraftFragment for the app's injector (app.di.AppComponent).
 */
public final class CollectionDialogDraftFragmentInjector implements AndroidInjector<CollectionDialogDraftFragment> {

    private final Bindings b;

    public CollectionDialogDraftFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(CollectionDialogDraftFragment instance) {
        // The API and the DAO come from separate Bindings calls; the DAO comes from the
        // once-opened database, and the API from a client made with the token stored now.
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        instance.presenter = new CollectionDraftPresenter(b.prefs(), collectionRepository);
    }
}
