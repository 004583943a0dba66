package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.NotificationDao;

import app.api.BroadcastApi;

import yt.a_2;

/**
 * Dependency factory. Each call to get() builds a new NotificationRepository and pulls the DAO and
 * API from their providers at that moment.
 */
public final class NotificationRepository_Factory implements a_2 {
    private final a_2<NotificationDao> notificationDaoProvider;
    private final a_2<BroadcastApi> notificationApiProvider;

    public NotificationRepository_Factory(a_2<NotificationDao> notificationDaoProvider, a_2<BroadcastApi> notificationApiProvider) {
        this.notificationDaoProvider = notificationDaoProvider;
        this.notificationApiProvider = notificationApiProvider;
    }

    @Override
    public NotificationRepository get() {
        // The arguments must stay in the constructor's order, DAO first and then API.
        return newInstance(this.notificationDaoProvider.get(), this.notificationApiProvider.get());
    }

    public static NotificationRepository_Factory create(a_2<NotificationDao> notificationDaoProvider, a_2<BroadcastApi> notificationApiProvider) {

        return new NotificationRepository_Factory(notificationDaoProvider, notificationApiProvider);
    }

    public static NotificationRepository newInstance(NotificationDao notificationDao, BroadcastApi notificationApi) {

        return new NotificationRepository(notificationDao, notificationApi);
    }
}
