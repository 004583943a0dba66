/*
 * Mutable holder for a page of questions and its page type. type starts as MULTI_QUESTION and its
 * setter throws on null, while the questions list starts null and setQuestions accepts null, so
 * readers must check it.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.prime.enums.QuestionPageType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionPageEntity{


    private ArrayList<QuestionEntity> questions;

    private QuestionPageType type=QuestionPageType.MULTI_QUESTION;


    public final ArrayList<QuestionEntity> getQuestions() {
        return this.questions;
    }

    public final QuestionPageType getType() {
        return this.type;
    }

    public final void setQuestions(ArrayList<QuestionEntity> questions) {
        this.questions = questions;
    }

    public final void setType(QuestionPageType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

}
