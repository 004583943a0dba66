/*
 * Mutable pair of an integer vote and a voteable id; the no-argument constructor leaves vote at 0
 * and the id null, and the two-argument constructor chains through it before assigning both
 * fields.
 */
package com.mivero.domainv2.entities.request;

public final class VoteRequest {
   private int vote;
   private String voteableId;

   public VoteRequest() {
   }

   public VoteRequest(int vote, String voteableId) {
      this();
      this.vote = vote;
      this.voteableId = voteableId;
   }

   public final int getVote() {
      return this.vote;
   }

   public final String getVoteableId() {
      return this.voteableId;
   }

   public final void setVote(int vote) {
      this.vote = vote;
   }

   public final void setVoteableId(String voteableId) {
      this.voteableId = voteableId;
   }
}
