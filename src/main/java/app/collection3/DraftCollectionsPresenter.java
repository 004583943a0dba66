/*
 * Loads draft collections for the drafts screen in one of two ways. Paging goes through
 * DraftCollectionsCallback. Search is an RxJava stream run on the io scheduler and observed on the
 * Android main thread. Both paths end at the view field, which the caller must set. The
 * shared-prefs argument is not kept.
 */
package app.collection3;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.repositories.CollectionRepository;

public class DraftCollectionsPresenter {
    public final CollectionRepository repository;
    public CollectionsDraftView view;

    public DraftCollectionsPresenter(SharedPrefsRepository sharedPrefsRepository, CollectionRepository repository) {
        this.repository = repository;
    }

    public void loadPage(int from, int count) {
        // The status argument here is the literal 1, and from and count are forwarded unchanged.
        repository.getAllYoutopinCollection(from, count, 1, new DraftCollectionsCallback(this));
    }

    public void search(String userPrimaryKey, String itemPrimaryKey) {
        // UiEventRouter with kind 0 is the Consumer: its accept shows the emitted list on the
        // drafts fragment. Errors are only printed.
        repository.searchCollections(userPrimaryKey, CollectionStatus.DRAFT.getWeight(), itemPrimaryKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UiEventRouter(this, 0), Throwable::printStackTrace);
    }

}
