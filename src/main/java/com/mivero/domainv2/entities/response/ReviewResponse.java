/*
 * Wraps one review entity behind a getter and setter; the field is null until assigned.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.ReviewEntity;

final public class ReviewResponse extends  BaseResponse {
    private ReviewEntity review;

    public final ReviewEntity getReview() {
        return this.review;
    }

    public final void setReview(ReviewEntity review) {
        this.review = review;
    }
}
