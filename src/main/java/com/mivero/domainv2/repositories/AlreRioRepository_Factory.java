/*
 * Builds AlreRioRepository for dependency injection. Each get() call pulls a CheckinDao from the
 * stored provider and passes it to newInstance, so every call yields a new repository; the static
 * create and newInstance serve wiring code.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.CheckinDao;

import javax.inject.Provider;

public final class AlreRioRepository_Factory implements Provider {
    private final Provider<CheckinDao> checkinDaoProvider;

    public AlreRioRepository_Factory(Provider<CheckinDao> checkinDaoProvider) {
        this.checkinDaoProvider = checkinDaoProvider;
    }

    @Override
    public AlreRioRepository get() {
        return newInstance(this.checkinDaoProvider.get());
    }

    public static AlreRioRepository_Factory create(Provider<CheckinDao> checkinDaoProvider) {
        return new AlreRioRepository_Factory(checkinDaoProvider);
    }

    public static AlreRioRepository newInstance(CheckinDao checkinDao) {

        return new AlreRioRepository(checkinDao);
    }
}
