/*
 * Fifteen notification kinds, each serialized by Gson as its own name. Gson matches these exact
 * strings, so a JSON value outside this list deserializes to null instead of to a constant, and a
 * null check is needed wherever that can happen.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum NotificationMode {

    @SerializedName("LIKE")
    LIKE,

    @SerializedName("COMMENT")
    COMMENT,

    @SerializedName("COMMENT_REPLY")
    COMMENT_REPLY,

    @SerializedName("REPORT_CHECKED")
    REPORT_CHECKED,

    @SerializedName("CHECKIN_SHARED")
    CHECKIN_SHARED,

    @SerializedName("CHECKIN_REPOSTED")
    CHECKIN_REPOSTED,

    @SerializedName("TEST")
    TEST,

    @SerializedName("RELATION_REQUEST")
    RELATION_REQUEST,

    @SerializedName("RELATION_FOLLOWED")
    RELATION_FOLLOWED,

    @SerializedName("RELATION_ACCEPT")
    RELATION_ACCEPT,

    @SerializedName("MENTION")
    MENTION,

    @SerializedName("LINK")
    LINK,

    @SerializedName("WARNING")
    WARNING,

    @SerializedName("BROADCAST")
    BROADCAST,

    @SerializedName("IN_MAIL_MESSAGE")
    IN_MAIL_MESSAGE;

}
