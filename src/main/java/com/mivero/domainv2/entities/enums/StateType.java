/*
 * Two states, LOGGED_IN and SET_UP, serialized by Gson under their own names.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum StateType {

    @SerializedName("LOGGED_IN")
    LOGGED_IN,

    @SerializedName("SET_UP")
    SET_UP;

}
