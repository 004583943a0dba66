/*
 * Pairs a check-in id with an int validation value.
 */
package com.mivero.domainv2.entities.request;

public final class ValidationsRequest {

    private String checkInId;

    private int validation;

    public ValidationsRequest() {}

    /**
     * validation is a plain int, so the no-arg constructor leaves it 0 and this one stores any
     * value given, with no range check.
     */
    public ValidationsRequest(String checkInId, int validation) {
        this();
        this.checkInId = checkInId;
        this.validation = validation;
    }

    public final String getCheckInId() {
        return this.checkInId;
    }

    public final int getValidation() {
        return this.validation;
    }

    public final void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public final void setValidation(int validation) {
        this.validation = validation;
    }
}
