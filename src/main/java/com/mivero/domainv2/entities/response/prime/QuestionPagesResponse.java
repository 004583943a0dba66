/*
 * Holds a list of QuestionPageEntity items with one getter and setter pair, inheriting the rest
 * from BaseResponse.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.QuestionPageEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.ArrayList;

public final class QuestionPagesResponse extends BaseResponse {
    /**
     * Null until set or parsed.
     */
    private ArrayList<QuestionPageEntity> questionPages;

    public final ArrayList<QuestionPageEntity> getQuestionPages() {
        return this.questionPages;
    }

    public final void setQuestionPages(ArrayList<QuestionPageEntity> questionPages) {
        this.questionPages = questionPages;
    }
}
