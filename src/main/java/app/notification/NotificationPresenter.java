/*
 * Drives the notification screen's first load. With the network up, it sends a follow-request
 * count call, handled by RequestsCountCallback, and a call for the first notifications page. That
 * page hides the shimmer, toggles the empty placeholder, fills the fragment and adapter lists and
 * marks notifications seen. Offline, it asks the fragment to show its connection error. The view
 * field must hold a NotificationFragment before loading, since every path casts and uses it.
 */
package app.notification;

import android.view.View;

import app.api.ApiCallback;
import app.media2.DeviceUtils;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.response.NotificationResponse;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.notification.adapter.NotificationAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationPresenter {
    public NotificationView view;
    /**
     * LikeCallback also reads this to record liked posts.
     */
    public SharedPrefsRepository prefsRepository;
    public JourneyRepository journeyRepository;
    public DeviceUtils connectivity;
    public NotificationRepository notificationRepository;
    public final SocialRepository socialRepository;
    public ProfileRepository profileRepository;

    public NotificationPresenter(SharedPrefsRepository prefsRepository, SocialRepository socialRepository,
                                 JourneyRepository journeyRepository, ProfileRepository profileRepository,
                                 DeviceUtils connectivity, NotificationRepository notificationRepository) {
        this.prefsRepository = prefsRepository;
        this.journeyRepository = journeyRepository;
        this.connectivity = connectivity;
        this.notificationRepository = notificationRepository;
        this.socialRepository = socialRepository;
        this.profileRepository = profileRepository;
    }

    /**
     * On first load
     */
    public void loadNotifications() {
        if (connectivity.isNetworkAvailable()) {


            // Both calls are issued back to back without waiting, so neither result depends on the
            // other.
            profileRepository.getRequestsCount(new RequestsCountCallback(this));
            // First page only: offset 0, 10 items. The base class gets the view that is current at
            // call time.
            socialRepository.getNotifications(0, 10, new ApiCallback(view) {
                @Override
                public void onSuccess(Object data) {
                    NotificationResponse response = (NotificationResponse) data;
                    NotificationView view = NotificationPresenter.this.view;
                    ArrayList<NotificationEntity> notifications = response.getNotifications();
                    NotificationFragment fragment = (NotificationFragment) view;
                    fragment.slNotification.setVisibility(View.GONE);
                    fragment.slNotification.stopShimmer();
                    // The raw list, nulls included, goes to notifications; only the adapter
                    // gets the filtered copy below.
                    fragment.notifications.addAll(notifications);
                    // A non-empty page hides both the placeholder and the offline banner; an empty
                    // page shows the placeholder instead. The loading row is removed in both
                    // cases.
                    if (notifications.size() > 0) {
                        fragment.placeholder.setVisibility(View.GONE);
                        fragment.llOffline.setVisibility(View.GONE);
                    } else {
                        fragment.adapter.removeLoading();
                        fragment.placeholder.setVisibility(View.VISIBLE);
                    }
                    fragment.adapter.removeLoading();
                    fragment.refreshLayout.setRefreshing(false);
                    // only non-null entries go to the adapter
                    ArrayList<NotificationEntity> list = new ArrayList<>();
                    for (NotificationEntity entity : notifications) {
                        if (entity != null) {
                            list.add(entity);
                        }
                    }
                    NotificationAdapter adapter = fragment.adapter;
                    Objects.requireNonNull(adapter);
                    if (list.size() != 0) {
                        // Inserting from the old adapter size keeps existing rows at their
                        // positions.
                        int size = adapter.notifications.size();
                        adapter.notifications.addAll(list);
                        adapter.notifyItemRangeInserted(size, list.size());
                    }
                    // Notifications are marked seen only after the page has been shown. An offline
                    // load never reaches this.
                    fragment.presenter.notificationRepository.seenNotifications();
                }
            });
        }
        else
        {

            ((NotificationFragment) view).showInternetError();
        }
    }
}
