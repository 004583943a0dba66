/*
 * Holds a review comment and a numeric rate. The no-argument constructor leaves comment empty and
 * rate at 0, and the two-argument form starts from those defaults before overwriting them.
 */
package com.mivero.domainv2.entities.request.youtomail;

import kotlin.jvm.internal.Intrinsics;

public final class UserReviewRequest {
    /**
     * Starts as an empty string, so the field is non-null even without arguments. Its setter
     * rejects null.
     */
    private String comment = "";
    private int rate;

    public UserReviewRequest() {
    }

    public UserReviewRequest(String comment, int rate) {
        this();
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
        this.rate = rate;
    }

    public final String getComment() {
        return this.comment;
    }

    public final int getRate() {
        return this.rate;
    }

    public final void setComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.comment = comment;
    }

    public final void setRate(int rate) {
        this.rate = rate;
    }
}
