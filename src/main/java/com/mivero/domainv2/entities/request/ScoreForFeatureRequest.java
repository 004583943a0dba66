/*
 * Holds an integer score given to one feature of one business, both identified by string ids.
 */
package com.mivero.domainv2.entities.request;

public final class ScoreForFeatureRequest {
    private String businessId;

    private String featureId;

    private int score;

    /**
     * The only constructor, so all three values are needed up front; score has no range check
     * here, so any int, negative included, is stored as given.
     */
    public ScoreForFeatureRequest(String businessId, String featureId, int score) {
        this.businessId = businessId;
        this.featureId = featureId;
        this.score = score;
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final String getFeatureId() {
        return this.featureId;
    }

    public final int getScore() {
        return this.score;
    }

    public final void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public final void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public final void setScore(int score) {
        this.score = score;
    }
}
