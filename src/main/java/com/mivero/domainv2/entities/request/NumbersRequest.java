/*
 * Wraps one list of Integer labels; the list is kept by reference, not copied, so later changes
 * the caller makes to it show through getLabels.
 */
package com.mivero.domainv2.entities.request;

import java.util.ArrayList;

public final class NumbersRequest {
    private ArrayList<Integer> labels;

    public NumbersRequest() {}

    public NumbersRequest(ArrayList<Integer> labels) {
        this();
        this.labels = labels;
    }

    public final ArrayList<Integer> getLabels() {
        return this.labels;
    }

    public final void setLabels(ArrayList<Integer> labels) {
        this.labels = labels;
    }
}
