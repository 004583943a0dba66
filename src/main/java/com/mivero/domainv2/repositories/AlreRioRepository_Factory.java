package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.CheckinDao;

import yt.a_2;

/**
 * Each call to get() gives a new repository built from the DAO the provider returns at that
 * moment.
 */
public final class AlreRioRepository_Factory implements a_2 {
    private final a_2<CheckinDao> checkinDaoProvider;

    public AlreRioRepository_Factory(a_2<CheckinDao> checkinDaoProvider) {
        this.checkinDaoProvider = checkinDaoProvider;
    }

    @Override
    public AlreRioRepository get() {
        return newInstance(this.checkinDaoProvider.get());
    }

    public static AlreRioRepository_Factory create(a_2<CheckinDao> checkinDaoProvider) {
        return new AlreRioRepository_Factory(checkinDaoProvider);
    }

    public static AlreRioRepository newInstance(CheckinDao checkinDao) {

        return new AlreRioRepository(checkinDao);
    }
}
