/*
 * Loads published collections for the publish screen in one of two ways. Paging goes through
 * PublishedCollectionsCallback. Search is an RxJava stream run on the io scheduler and observed on
 * the Android main thread. The caller must set the view field. The shared-prefs and notification
 * arguments are not kept.
 */
package app.collection3;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.NotificationRepository;

import app.callbacks2.CallbackDispatcher;

public class PublishedCollectionsPresenter {

    public CollectionRepository repository;
    public CollectionsPublishView view;


    public PublishedCollectionsPresenter(SharedPrefsRepository sharedPrefsHelper, NotificationRepository notificationRepository, CollectionRepository repository) {
        this.repository = repository;
    }

    public void loadPage(int from, int count) {
        // The status argument here is the literal 2, and from and count are forwarded unchanged.
        repository.getAllYoutopinCollection(from, count, 2, new PublishedCollectionsCallback(this));
    }

    public void search(String s, String id) {
        repository.searchCollections(s, CollectionStatus.PUBLISHED.getWeight(), id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 2)::onLoaded, Throwable::printStackTrace);
    }

}
