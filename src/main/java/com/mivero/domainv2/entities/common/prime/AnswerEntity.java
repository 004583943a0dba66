/*
 * Pairs an answer with its question, both set by the constructor and changeable through setters.
 * toString gives the Gson JSON of the two fields.
 */
package com.mivero.domainv2.entities.common.prime;

import com.google.gson.Gson;

public final class AnswerEntity {

    private String answer;

    private String question;

    /**
     * Answer comes first and question second; both are strings, so swapped arguments compile and
     * are stored in the wrong fields.
     */
    public AnswerEntity(String answer, String question) {
        this.answer = answer;
        this.question = question;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
