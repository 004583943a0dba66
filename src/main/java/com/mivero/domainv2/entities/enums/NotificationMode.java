package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * Every alias equals its constant's name, so the wire names stay stable when constants are
 * reordered, but a rename must keep its alias.
 */
public enum NotificationMode {

    @FieldAlias("LIKE")
    LIKE,

    @FieldAlias("COMMENT")
    COMMENT,

    @FieldAlias("COMMENT_REPLY")
    COMMENT_REPLY,

    @FieldAlias("REPORT_CHECKED")
    REPORT_CHECKED,

    @FieldAlias("CHECKIN_SHARED")
    CHECKIN_SHARED,

    @FieldAlias("CHECKIN_REPOSTED")
    CHECKIN_REPOSTED,

    @FieldAlias("TEST")
    TEST,

    @FieldAlias("RELATION_REQUEST")
    RELATION_REQUEST,

    @FieldAlias("RELATION_FOLLOWED")
    RELATION_FOLLOWED,

    @FieldAlias("RELATION_ACCEPT")
    RELATION_ACCEPT,

    @FieldAlias("MENTION")
    MENTION,

    @FieldAlias("LINK")
    LINK,

    @FieldAlias("WARNING")
    WARNING,

    @FieldAlias("BROADCAST")
    BROADCAST,

    @FieldAlias("IN_MAIL_MESSAGE")
    IN_MAIL_MESSAGE;

}
