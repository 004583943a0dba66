/*
 * Holds the broadcasts list screen's view and notification repository.
 */
package app.broadcast;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NotificationRepository;

public class BroadcastListPresenter {

    /**
     * Left unset by the constructor; BroadcastListCallback reads and casts it when a page arrives,
     * so it must be assigned first.
     */
    public BroadcastListView view;
    public NotificationRepository notificationRepository;

    public BroadcastListPresenter(SharedPrefsRepository sharedPrefsRepository, NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
    }

}
