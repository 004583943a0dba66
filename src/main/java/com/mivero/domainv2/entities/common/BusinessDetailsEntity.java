/*
 * Extends the business edit request with who added the business, who owns it, when it was added
 * and a list of integer labels. All four are nullable and have plain setters.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.request.EditBusinessRequest;

import java.util.ArrayList;

public final class BusinessDetailsEntity extends EditBusinessRequest {
    /**
     * A boxed Long, so a missing add date stays null instead of becoming 0.
     */
    private Long addDate;
    private UserEntity adder;
    private ArrayList<Integer> labels;
    private UserEntity owner;

    public final Long getAddDate() {
        return this.addDate;
    }

    public final UserEntity getAdder() {
        return this.adder;
    }

    public final ArrayList<Integer> getLabels() {
        return this.labels;
    }

    public final UserEntity getOwner() {
        return this.owner;
    }

    public final void setAddDate(Long l) {
        this.addDate = l;
    }

    public final void setAdder(UserEntity userEntity) {
        this.adder = userEntity;
    }

    public final void setLabels(ArrayList<Integer> arrayList) {
        this.labels = arrayList;
    }

    public final void setOwner(UserEntity userEntity) {
        this.owner = userEntity;
    }
}
