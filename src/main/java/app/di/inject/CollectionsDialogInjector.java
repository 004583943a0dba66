/*
 * Wires a CollectionsDialog: builds a collection repository from a CollectionApi object and the
 * database's collection DAO, puts it with the alreRio repository into a CollectionsPresenter, and
 * links dialog and presenter both ways.
 */
package app.di.inject;

import app.account2.CollectionsPresenter;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.common.dialog.CollectionsDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CollectionsDialog for the app's injector (app.di.AppComponent).
 */
public final class CollectionsDialogInjector implements AndroidInjector<CollectionsDialog> {

    private final Bindings b;

    public CollectionsDialogInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(CollectionsDialog instance) {
        // A new API object, repository and presenter are made on every inject call; nothing is
        // cached in this injector.
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        CollectionsPresenter presenter = new CollectionsPresenter(b.alreRioRepository(), collectionRepository);
        // The dialog reads its activity and context through the presenter.
        presenter.dialog = instance;
        // Assigned after presenter.dialog, so the dialog only ever receives a presenter that
        // already points back at it.
        instance.presenter = presenter;
    }
}
