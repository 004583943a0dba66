/*
 * Defines the notifications screen's view and presenter pair. The presenter fetches the
 * notification list and the friend request count, marks notifications as seen, and reports results
 * through the two view callbacks.
 */
package com.mivero.presenter.notification;

import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface NotificationContract {
    interface View extends UserInterActionView<Presenter> {
        void onNotificationsResult(ArrayList<NotificationEntity> notifications);
        void onFriendsRequestCount(int count);
    }

    interface Presenter extends BasePresenter<View> {
        void retrieveUserNotifications();
        void getRequestCount();
        void seenNotifications();
    }
}
