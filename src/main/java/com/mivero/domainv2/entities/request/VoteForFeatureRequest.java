/*
 * Mutable holder of a business id, a feature id and an integer vote, filled in by the
 * three-argument constructor and read or replaced through plain getters and setters; no value is
 * validated, so nulls and any int vote are stored as given.
 */
package com.mivero.domainv2.entities.request;

public final class VoteForFeatureRequest {
   private String businessId;
   private String featureId;
   private int vote;

   public VoteForFeatureRequest(String businessId, String featureId, int vote) {
      this.businessId = businessId;
      this.featureId = featureId;
      this.vote = vote;
   }

   public final String getBusinessId() {
      return this.businessId;
   }

   public final String getFeatureId() {
      return this.featureId;
   }

   public final int getVote() {
      return this.vote;
   }

   public final void setBusinessId(String businessId) {
      this.businessId = businessId;
   }

   public final void setFeatureId(String featureId) {
      this.featureId = featureId;
   }

   public final void setVote(int vote) {
      this.vote = vote;
   }
}
