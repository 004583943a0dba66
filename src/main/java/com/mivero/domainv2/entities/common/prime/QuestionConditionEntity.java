/*
 * Mutable holder pairing a question id with a value. value starts empty and its setter throws on
 * null, while questionId is a plain int defaulting to 0.
 */
package com.mivero.domainv2.entities.common.prime;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionConditionEntity  {


    private int questionId;

    private String value = "";


    public final int getQuestionId() {
        return this.questionId;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

}
