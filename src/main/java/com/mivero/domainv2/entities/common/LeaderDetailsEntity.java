/*
 * Holds a user id with a leader flag, a rate and a rate count, the last two stored as doubles.
 */
package com.mivero.domainv2.entities.common;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class LeaderDetailsEntity {
    private boolean isLeader;
    private String userId;
    private double rateCount;
    private double rate;
}
