/*
 * Loads the notifications screen. retrieveUserNotifications checks connectivity, then starts two
 * independent requests: the request count and the notification list. Their results reach the view
 * through separate callbacks in whatever order they complete. Without a network it reports a
 * no-internet error and sends nothing. takeView must run first, because both success callbacks and
 * the offline branch write to the stored view.
 */
package com.mivero.presenter.notification;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.domainv2.entities.response.NotificationResponse;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class NotificationPresenter implements NotificationContract.Presenter {
    private NotificationContract.View view;
    private SharedPrefsRepository repository;
    private AndroidUtils utils;
    private NotificationRepository notificationRepository;
    private final SocialRepository socialRepository;
    private ProfileRepository profileRepository;

    @Inject
    public NotificationPresenter(SharedPrefsRepository repository, SocialRepository socialRepository,
                                 ProfileRepository profileRepository, AndroidUtils utils,
                                 NotificationRepository notificationRepository) {
        this.repository = repository;
        this.utils = utils;
        this.notificationRepository = notificationRepository;
        this.socialRepository = socialRepository;
        this.profileRepository = profileRepository;
    }
    @Override
    public void dropView() {

    }

    @Override
    public void getRequestCount() {
        // Unlike the notification list request, this callback is built without passing the view.
        profileRepository.getRequestsCount(new ApiCallBack<CountResponse>() {
            @Override
            public void onSuccess(@Nullable CountResponse response) {
                view.onFriendsRequestCount(response.getCount());
            }
        });
    }

    @Override
    public void retrieveUserNotifications() {
        if (utils.isNetworkAvailable()) {
            // The count request is started but not awaited, so the count may arrive before or
            // after the notification list.
            getRequestCount();
            socialRepository.getNotifications(new ApiCallBack<NotificationResponse>(view) {
                @Override
                public void onSuccess(@Nullable NotificationResponse response) {
                    view.onNotificationsResult(response.getNotifications());
                }
            });
        } else {
            // In the offline case nothing is sent to the server, and the view alone handles the
            // error.
            view.onNoInternetError();
        }

    }

    @Override
    public void seenNotifications() {
        // Hands off to the repository with no callback, so the view gets no result from this call.
        notificationRepository.seenNotifications();
    }

    @Override
    public void takeView(NotificationContract.View view) {
        this.view = view;
    }
}
