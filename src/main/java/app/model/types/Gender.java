/*
 * Gender values that Gson serializes as their SerializedName strings, with conversions to and from
 * strings and to display labels.
 */
package app.model.types;

import com.google.gson.annotations.SerializedName;

public enum Gender {

    @SerializedName("MALE")
    MALE,

    @SerializedName("FEMALE")
    FEMALE,

    @SerializedName("RATHER_NOT_SAY")
    RATHER_NOT_SAY;

    /**
     * Any string other than MALE or RATHER_NOT_SAY, including lowercase forms, maps to FEMALE; a
     * null value throws NullPointerException.
     */
    public Gender get(String value) {
        return switch (value) {
            case "MALE" -> Gender.MALE;
            case "RATHER_NOT_SAY" -> Gender.RATHER_NOT_SAY;
            default -> Gender.FEMALE;
        };
    }

    public String getValue() {
        return this == MALE ? "MALE" : this == RATHER_NOT_SAY ? "RATHER_NOT_SAY" : "FEMALE";
    }

    public String getFaValue() {
        return this == MALE ? "مرد" : this == FEMALE ? "زن" : "انتخاب نشده";
    }
}
