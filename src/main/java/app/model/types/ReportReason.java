package app.model.types;

import serialization.FieldAlias;

/**
 * Reasons a user can pick when reporting content, serialized by constant name.
 */
public enum ReportReason {

    @FieldAlias("NODITY")
    NODITY,

    @FieldAlias("SPAM")
    SPAM,

    @FieldAlias("SELF_INJURY")
    SELF_INJURY,

    @FieldAlias("HATE_SPEECH")
    HATE_SPEECH,

    @FieldAlias("VIOLENCE")
    VIOLENCE,

    @FieldAlias("NUDITY")
    NUDITY,

    @FieldAlias("FRAUD")
    FRAUD,

    @FieldAlias("OTHER")
    OTHER
}
