/*
 * Holds the list of notification entities of a response; getter and setter pass the same list
 * reference in and out, and it is null until set.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.NotificationEntity;

import java.util.ArrayList;

final public class NotificationResponse extends  BaseResponse{
private ArrayList<NotificationEntity> notifications;

public final ArrayList<NotificationEntity> getNotifications() {
        return this.notifications;
        }

public final void setNotifications(ArrayList<NotificationEntity> notifications) {
        this.notifications = notifications;
        }
        }
