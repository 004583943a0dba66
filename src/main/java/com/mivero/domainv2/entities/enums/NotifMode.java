/*
 * Alert modes SILENT, VIBRATE and SOUND, serialized by Gson under their own names.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum NotifMode {

    @SerializedName("SILENT")
    SILENT,

    @SerializedName("VIBRATE")
    VIBRATE,

    @SerializedName("SOUND")
    SOUND;
}
