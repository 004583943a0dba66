/*
 * Wraps a CheckinDao so callers can store, look up, list and delete CheckinEntity rows through one
 * object. Every method forwards straight to the DAO on the calling thread and adds only Kotlin
 * null checks on reference arguments.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.entities.common.CheckinEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlreRioRepository {
    private CheckinDao checkinDao;

    public final void addCheckin(CheckinEntity checkin) {
        Intrinsics.checkNotNullParameter(checkin, "checkin");
        this.checkinDao.insert(checkin);
    }

    public final void deleteCheckin(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.checkinDao.deleteCheckin(uuid);
    }

    public final CheckinEntity getCheckin(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");

        return this.checkinDao.getCheckin(uuid);
    }

    public final List<CheckinEntity> getUnsentCheckins() {

        return this.checkinDao.getUnsentCheckins();
    }

    public final List<CheckinEntity> getErrorCheckins() {

        return this.checkinDao.getErrorCheckins();
    }

    /**
     * Unlike the other two deleteCheckin overloads, this one takes no key and forwards to the
     * DAO's no-argument deleteCheckin.
     */
    public final void deleteCheckin() {
        this.checkinDao.deleteCheckin();
    }

    public final void deleteCheckin(int id) {
        this.checkinDao.deleteCheckin(id);
    }

    /**
     * A null DAO is rejected here, so no method needs its own check on checkinDao.
     */
    public AlreRioRepository(CheckinDao checkinDao) {
        Intrinsics.checkNotNullParameter(checkinDao, "checkinDao");

        this.checkinDao = checkinDao;
    }

}
