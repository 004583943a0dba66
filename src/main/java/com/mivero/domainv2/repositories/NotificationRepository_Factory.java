/*
 * Supplies NotificationRepository instances for dependency injection. get() fetches a
 * NotificationDao and a BroadcastApi from their providers and hands them to newInstance, so each
 * get() builds a separate repository. create wraps two providers into a factory, and newInstance
 * builds a repository directly from ready dependencies.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.NotificationDao;

import app.api.BroadcastApi;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Provider {
    private final Provider<NotificationDao> notificationDaoProvider;
    private final Provider<BroadcastApi> notificationApiProvider;

    public NotificationRepository_Factory(Provider<NotificationDao> notificationDaoProvider, Provider<BroadcastApi> notificationApiProvider) {
        this.notificationDaoProvider = notificationDaoProvider;
        this.notificationApiProvider = notificationApiProvider;
    }

    @Override
    public NotificationRepository get() {
        // Java evaluates arguments left to right, so the DAO provider is always asked before the
        // API provider.
        return newInstance(this.notificationDaoProvider.get(), this.notificationApiProvider.get());
    }

    public static NotificationRepository_Factory create(Provider<NotificationDao> notificationDaoProvider, Provider<BroadcastApi> notificationApiProvider) {

        return new NotificationRepository_Factory(notificationDaoProvider, notificationApiProvider);
    }

    public static NotificationRepository newInstance(NotificationDao notificationDao, BroadcastApi notificationApi) {

        return new NotificationRepository(notificationDao, notificationApi);
    }
}
