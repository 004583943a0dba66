/*
 * Wraps a single review string; Lombok adds a no-argument constructor and one taking the review.
 */
package com.mivero.domainv2.entities.request;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public final class AddReviewRequest {
    private String review;

    public final String getReview() {
        return this.review;
    }

    public final void setReview(String review) {
        this.review = review;
    }
}
