/*
 * Describes a broadcast group by id, name, index, request type and a list of ParameterType values.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.ParameterType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BroadcastGroupEntity {
    private String broadcastRequestType;
    /**
     * id and name start as empty strings and their setters reject null, so getId and getName never
     * return null. broadcastRequestType and parameters stay null until set.
     */
    private String id = "";
    private int index;
    private String name = "";
    private ArrayList<ParameterType> parameters;

    public final String getBroadcastRequestType() {
        return this.broadcastRequestType;
    }

    public final String getId() {
        return this.id;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this entity's parameters.
     */
    public final ArrayList<ParameterType> getParameters() {
        return this.parameters;
    }

    public final void setBroadcastRequestType(String broadcastRequestType) {
        this.broadcastRequestType = broadcastRequestType;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setParameters(ArrayList<ParameterType> arrayList) {
        this.parameters = arrayList;
    }
}
