/*
 * Declares the notification store: insert adds one, getUnseenNotifications lists those not yet
 * seen, and seenNotifications marks every stored notification as seen at once.
 */
package com.mivero.domainv2.dao;

import androidx.room.Dao;
import com.mivero.domainv2.entities.common.NotificationEntity;
import java.util.List;

/**
 * Notifications received on the device; seen marks the ones the user has looked at.
 */
@Dao
public interface NotificationDao {

    /**
     * Adds one notification, or replaces the stored one whose key clashes.
     */
    void insert(NotificationEntity notification);

    // UPDATE notification SET seen = 1
    void seenNotifications();

    // SELECT * FROM notification WHERE seen IS NULL OR seen = 0 ORDER BY id DESC
    List<NotificationEntity> getUnseenNotifications();
}
