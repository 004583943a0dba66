/*
 * Records one rating entry: a numeric rate, a comment, a time value, the rating user and a leader
 * flag. It prints itself as JSON through Gson.
 */
package com.mivero.domainv2.entities.common;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class TourRateEntity {
    /**
     * Comment starts empty and its setter rejects null, so it is never null, whereas id and user
     * have no such guard.
     */
    private String comment = "";
    private String id;
    private boolean isLeader;
    private double rate;
    private long time;
    private UserEntity user;

    public final String getComment() {
        return this.comment;
    }

    public final String getId() {
        return this.id;
    }

    public final double getRate() {
        return this.rate;
    }

    public final long getTime() {
        return this.time;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final boolean isLeader() {
        return this.isLeader;
    }

    public final void setComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.comment = comment;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLeader(boolean isLeader) {
        this.isLeader = isLeader;
    }

    public final void setRate(double rate) {
        this.rate = rate;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setUser(UserEntity userEntity) {
        this.user = userEntity;
    }

    @Override
    public String toString() {
        // A fresh Gson serializes the current fields on each call, including the nested user, and
        // leaves out a null id or user by default.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
