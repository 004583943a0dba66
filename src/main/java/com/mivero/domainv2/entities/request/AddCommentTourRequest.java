/*
 * Request body pairing a tour comment text with a boxed Integer rate.
 */
package com.mivero.domainv2.entities.request;

public final class AddCommentTourRequest {
    private String comment;
    private Integer rate;

    /**
     * Takes rate first, the reverse of field order; with no no-argument constructor, every
     * instance gets both values.
     */
    public AddCommentTourRequest(Integer rate,String comment) {
        this.rate = rate;
        this.comment = comment;
    }
    public final Integer getRate() {
        return this.rate;
    }

    public final void setRate(Integer rate) {
        this.rate = rate;
    }

    public final String getComment() {
        return this.comment;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }
}
