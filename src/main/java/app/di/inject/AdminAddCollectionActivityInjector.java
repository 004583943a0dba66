/*
 * Assembles a CollectionEditor for the admin add-collection screen. A collection repository is
 * built from the client's CollectionApi and the database's collection DAO, and a media repository
 * from MediaApi. Both go to the editor along with preferences and device utilities, and the editor
 * and activity are then linked both ways.
 */
package app.di.inject;

import app.collection3.CollectionEditor;
import app.media2.DeviceUtils;
import app.api.MediaApi;
import com.mivero.domainv2.repositories.MediaRepository;
import app.api.CollectionApi;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminAddCollectionActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminAddCollectionActivityInjector implements AndroidInjector<AdminAddCollectionActivity> {

    private final Bindings b;

    public AdminAddCollectionActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminAddCollectionActivity instance) {
        // A new repository on each inject call, pairing the remote API with the local DAO.
        CollectionRepository collectionRepository = new CollectionRepository(
                b.client().create(CollectionApi.class), b.database().getCollectionDao());
        CollectionEditor presenter = new CollectionEditor(b.prefs(), new DeviceUtils(instance), new MediaRepository(b.client().create(MediaApi.class)),
                collectionRepository);
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
