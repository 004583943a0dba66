/*
 * Loads and searches collections for the draft-collection dialog. loadYoutopinCollections asks the
 * repository for one page and delivers it through CollectionsLoadedCallback. That callback casts
 * view to CollectionDialogDraftFragment, so view must be set to that fragment before any results
 * arrive.
 */
package admin.slider;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.repositories.CollectionRepository;

import app.callbacks2.CallbackDispatcher;

public class CollectionDraftPresenter {

    public CollectionRepository collectionRepository;
    public CollectionDraftView view;

    public CollectionDraftPresenter(SharedPrefsRepository sharedPrefRepository,
                                    CollectionRepository collectionRepository) {
        this.collectionRepository = collectionRepository;
    }

    /**
     * use this function to fetch all of collections
     *
     * @param page is integer
     */
    public void loadYoutopinCollections(int page, int pageSize) {
        collectionRepository.getAllYoutopinCollection(page, pageSize, 1, new CollectionsLoadedCallback(this));
    }


    public void searchDraftCollections(String query, String sortMode) {
        // Searches only collections with DRAFT status. The query runs on the RxJava io scheduler,
        // and its result reaches onLoaded of a CallbackDispatcher bound to this presenter on the
        // Android main thread.
        collectionRepository.searchCollections(query, CollectionStatus.DRAFT.getWeight(), sortMode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 3)::onLoaded);
    }
}
