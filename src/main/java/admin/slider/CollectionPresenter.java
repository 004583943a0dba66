/*
 * Loads collections in one of two ways: a page fetch that answers through CollectionCallback, or a
 * published-status search run as an Rx stream into an ActionDispatcher. Both paths show results in
 * view, which must be set before any result arrives.
 */
package admin.slider;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.NotificationRepository;

public class CollectionPresenter {
    public CollectionRepository collectionRepository;
    /**
     * Never assigned here; the owner must set it, or either result path fails when it reads the
     * view.
     */
    public SearchView2 view;

    public CollectionPresenter(SharedPrefsRepository sharedPrefsRepository,
                               NotificationRepository notificationRepository,
                               CollectionRepository collectionRepository) {
        this.collectionRepository = collectionRepository;
    }

    public void loadAllCollections(int page, int size){
        // Requests one page of collections by page and size; the response goes to
        // CollectionCallback.
        collectionRepository.getAllYoutopinCollection(page, size, 2, new CollectionCallback(this));
    }

    /**
     * Results arrive on the dispatcher's accept callback with type 0, which casts this presenter back
     * as the target.
     */
    public void searchCollections(String s, String lastId) {
        // The search runs on the io scheduler and the result is observed on the main thread, so
        // showCollections updates the UI from the main thread.
        collectionRepository
                .searchCollections(s, CollectionStatus.PUBLISHED.getWeight(), lastId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(this,0));
    }
}
