/*
 * Lists three gender values whose Gson names equal their constant names, and converts between
 * those constants and plain strings.
 */
package com.mivero.enums;

import com.google.gson.annotations.SerializedName;

public enum  Gender {

    @SerializedName("MALE")
    MALE,

    @SerializedName("FEMALE")
    FEMALE,

    @SerializedName("RATHER_NOT_SAY")
    RATHER_NOT_SAY;


    /**
     * Ignores the receiver: "MALE" and "RATHER_NOT_SAY" match exactly, and any other text, such as
     * "male" or "OTHER", falls to FEMALE. A null argument throws NullPointerException from the
     * string switch.
     */
    public Gender get(String gender) {
        switch (gender) {
            case "MALE":
                return MALE;
            case "RATHER_NOT_SAY":
                return RATHER_NOT_SAY;
            default:
                return FEMALE;
        }
    }


    /**
     * Returns exactly the text get() matches, so get(x.getValue()) gives back x for each constant.
     */
    public String getValue() {
        if (this == MALE) {
            return "MALE";
        }
        if (this == RATHER_NOT_SAY) {
            return "RATHER_NOT_SAY";
        }
        return "FEMALE";
    }
}
