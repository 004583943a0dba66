/*
 * Question page layouts, each returning a fixed weight of 0 or 1 from getWeight.
 */
package com.mivero.domainv2.entities.common.prime.enums;

public enum QuestionPageType {
    MULTI_QUESTION(0),
    SINGLE_QUESTION(1);
    
    private final int type;

    private QuestionPageType(int type) {
        this.type = type;
    }

    public final int getWeight() {
        return this.type;
    }
}
