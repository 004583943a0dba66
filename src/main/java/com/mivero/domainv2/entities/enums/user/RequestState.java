/*
 * Four request states, starting from NOT_REQUESTED, with no attached data.
 */
package com.mivero.domainv2.entities.enums.user;

public enum RequestState {
    NOT_REQUESTED,
    PENDING,
    ACCEPTED,
    REJECTED
}
