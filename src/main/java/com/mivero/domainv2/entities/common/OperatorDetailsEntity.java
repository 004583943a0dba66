/*
 * Mutable record of a user id, a double rate, an int rate count and a leader flag. No method
 * derives any value from the others.
 */
package com.mivero.domainv2.entities.common;

public final class OperatorDetailsEntity {

    public final String getUserId() {
        return this.userId;
    }

    /**
     * rate and rateCount are independent. Setting one never updates the other, so a caller that
     * changes the count must supply the matching rate itself.
     */
    public final double getRate() {
        return this.rate;
    }

    public final int getRateCount() {
        return this.rateCount;
    }

    public final boolean getLeader() {
        return this.leader;
    }

    public final void setLeader(boolean isLeader) {
        this.leader = isLeader;
    }

    public final void setRate(double rate) {
        this.rate = rate;
    }

    public final void setRateCount(int rateCount) {
        this.rateCount = rateCount;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;

    private double rate;

    private int rateCount;

    private boolean leader;

}
