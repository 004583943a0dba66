/*
 * Question input kinds numbered 0 to 3 in declaration order; getWeight returns that number
 * unchanged.
 */
package com.mivero.domainv2.entities.common.prime.enums;

public enum QuestionType {
    TEXT_INPUT(0),
    HORIZONTAL_LIST(1),
    VERTICAL_LIST(2),
    TEXT_AREA(3);
    
    private final int inputType;

    private QuestionType(int inputType) {
        this.inputType = inputType;
    }

    public final int getWeight() {
        return this.inputType;
    }
}
