/*
 * Names an answer and a question by their string ids.
 */
package com.mivero.domainv2.entities.request;

public final class SetBestAnswerRequest {

    private String answerId;

    private String questionId;

    public SetBestAnswerRequest() {}

    /**
     * Answer id comes first, question id second; both are strings, so a swapped call compiles and
     * passes the ids in the wrong roles.
     */
    public SetBestAnswerRequest(String answerId, String questionId) {
        this();
        this.answerId = answerId;
        this.questionId = questionId;
    }

    public final String getAnswerId() {
        return this.answerId;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
