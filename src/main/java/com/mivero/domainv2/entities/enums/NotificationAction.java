/*
 * Enum with the single constant CLICK, so values() currently has length one.
 */
package com.mivero.domainv2.entities.enums;

/**
 * What the user did with a notification that opened a screen.
 */
public enum NotificationAction {
    CLICK
}
