/*
 * Holds the view, repositories and page size that the collection callbacks read directly through
 * public fields; the constructor stores only the collection repository.
 */
package app.account2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.ui.common.dialog.CollectionsDialog;

public class CollectionsPresenter {
    /**
     * Both the page size requested and the count that signals another page may follow.
     */
    public static final int PER_PAGE = 100;

    public CollectionsView view;
    public CollectionRepository collectionRepository;
    public SharedPrefsRepository prefsRepository;
    public CollectionsDialog dialog;

    public CollectionsPresenter(AlreRioRepository alreRioRepository, CollectionRepository collectionRepository) {
        this.collectionRepository = collectionRepository;

    }

}
