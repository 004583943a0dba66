/*
 * Mutable holder for one question: its text, id, input type, a list of answers, a second list in
 * ownAnswers, an optional condition, and multiChoice and skippable flags. ownAnswers and
 * questionText start non-null and their setters throw on null, while answers and condition may be
 * null. getOwnAnswersString flattens ownAnswers into one comma-separated string.
 */
package com.mivero.domainv2.entities.common.prime;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionEntity{

    private ArrayList<String> answers;
    private QuestionConditionEntity condition;
    private int id;
    private int inputType;
    private boolean multiChoice;
    /**
     * Starts as an empty list, so getOwnAnswersString works on a fresh instance and returns "".
     */
    private ArrayList<String> ownAnswers = new ArrayList<>();
    private String questionText = "";
    private boolean skippable;

    public final ArrayList<String> getAnswers() {
        return this.answers;
    }

    public final QuestionConditionEntity getCondition() {
        return this.condition;
    }

    public final int getId() {
        return this.id;
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final boolean getMultiChoice() {
        return this.multiChoice;
    }

    public final ArrayList<String> getOwnAnswers() {
        return this.ownAnswers;
    }

    /**
     * Appends each entry followed by a comma, so the result always ends with a trailing comma when
     * the list is non-empty: ["a", "b"] gives "a,b," and an empty list gives "". Entries are not
     * escaped, so an entry that contains a comma cannot be told apart from two entries after
     * joining.
     */
    public final String getOwnAnswersString() {
        Iterator<String> iterator = this.ownAnswers.iterator();
        String result = "";
        while (iterator.hasNext()) {
            result = result + iterator.next() + ",";
        }
        return result;
    }

    public final String getQuestionText() {
        return this.questionText;
    }

    public final boolean getSkippable() {
        return this.skippable;
    }

    public final void setAnswers(ArrayList<String> answers) {
        this.answers = answers;
    }

    public final void setCondition(QuestionConditionEntity condition) {
        this.condition = condition;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public final void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
    }

    public final void setOwnAnswers(ArrayList<String> ownAnswers) {
        Intrinsics.checkNotNullParameter(ownAnswers, "<set-?>");
        this.ownAnswers = ownAnswers;
    }

    public final void setQuestionText(String questionText) {
        Intrinsics.checkNotNullParameter(questionText, "<set-?>");
        this.questionText = questionText;
    }

    public final void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

}
