/*
 * Reasons a report may give; Gson writes and reads each constant as the exact string in its
 * SerializedName.
 */
package app.model.types;

import com.google.gson.annotations.SerializedName;

public enum ReportReason {

    @SerializedName("NODITY")
    NODITY,

    @SerializedName("SPAM")
    SPAM,

    @SerializedName("SELF_INJURY")
    SELF_INJURY,

    @SerializedName("HATE_SPEECH")
    HATE_SPEECH,

    @SerializedName("VIOLENCE")
    VIOLENCE,

    @SerializedName("NUDITY")
    NUDITY,

    @SerializedName("FRAUD")
    FRAUD,

    @SerializedName("OTHER")
    OTHER
}
