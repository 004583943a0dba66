/*
 * Three update priority levels with no attached data, declared CRITICAL first.
 */
package com.mivero.domainv2.entities.enums;

public enum UpdatePriority {
    CRITICAL,

    IMPORTANT,

    NORMAL
}
