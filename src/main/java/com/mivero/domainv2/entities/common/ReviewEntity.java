/*
 * Mutable review record holding an id, the reviewing UserEntity, an int rate, a long time and a
 * comment. Nothing here checks the rate's range or derives any value. rate and time stay 0 and the
 * references stay null until set.
 */
package com.mivero.domainv2.entities.common;

public final class ReviewEntity {

    public final String getComment() {
        return this.comment;
    }

    public final String getId() {
        return this.id;
    }

    public final int getRate() {
        return this.rate;
    }

    public final long getTime() {
        return this.time;
    }

    /**
     * May be null if never set, so callers must check it before reading user details.
     */
    public final UserEntity getUser() {
        return this.user;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setRate(int rate) {
        this.rate = rate;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setUser(UserEntity user) {
        this.user = user;
    }

    private String id;

    private UserEntity user;

    private int rate;

    private long time;

    private String comment;

}
