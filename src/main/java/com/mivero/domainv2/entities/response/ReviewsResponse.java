/*
 * Holds the list of review entities of a response; the getter returns the stored list itself,
 * which is null until set.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.ReviewEntity;

import java.util.ArrayList;

final public class ReviewsResponse extends  BaseResponse {
    private ArrayList<ReviewEntity> reviews;

    public final ArrayList<ReviewEntity> getReviews() {
        return this.reviews;
    }

    public final void setReviews(ArrayList<ReviewEntity> reviews) {
        this.reviews = reviews;
    }
}
