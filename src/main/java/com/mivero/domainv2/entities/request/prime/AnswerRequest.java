/*
 * Wraps a list of AnswerEntity objects; the constructor and setter store the list reference as
 * given, so later changes to that list show through getAnswers.
 */
package com.mivero.domainv2.entities.request.prime;

import com.mivero.domainv2.entities.common.prime.AnswerEntity;

import java.util.ArrayList;

public class AnswerRequest {
   private ArrayList<AnswerEntity> answers;

   public AnswerRequest(ArrayList<AnswerEntity> answers) {
      this.answers = answers;
   }

   public final ArrayList<AnswerEntity> getAnswers() {
      return this.answers;
   }

   public final void setAnswers(ArrayList<AnswerEntity> answers) {
      this.answers = answers;
   }
}
