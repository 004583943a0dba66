/*
 * Declares how check-ins held on the device are saved one or many at a time, removed singly or all
 * at once, and read back by send state or uuid; the delete overloads differ by key type, an int
 * offlineId or a String uuid.
 */
package com.mivero.domainv2.dao;

import androidx.room.Dao;
import com.mivero.domainv2.entities.common.CheckinEntity;
import java.util.List;

/**
 * Check-ins kept on the device until they are sent (offline check-ins, failed uploads).
 */
@Dao
public interface CheckinDao {

    void insert(CheckinEntity list);

    void insert(List<CheckinEntity> list);

    void deleteCheckin(int offlineId);

    void deleteCheckin(String uuid);

    void deleteCheckin();

    List<CheckinEntity> getUnsentCheckins();

    CheckinEntity getCheckin(String uuid);

    List<CheckinEntity> getErrorCheckins();
}
