/*
 * Models a single notification whose details sit in a nested Extra payload of strings and enums,
 * and turns it into display text. Data arrives either as a flat string map or through the
 * converters. Companion.getFromData serializes the map to JSON and maps it onto Extra with Gson;
 * the converters round-trip Extra and NotificationMode as strings. The user, business, checkin and
 * action accessors parse JSON text held in Extra again on every call, with nothing cached. The two
 * text builders pick a string resource from the type field and fill it with the sender's username,
 * counts, entity labels, business name or text. So they need type set and, for most modes, a
 * parseable person.
 */
package com.mivero.domainv2.entities.common;

import android.content.res.Resources;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.NotificationMode;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationEntity {
    /**
     * Single shared factory instance, created with the null marker argument, through which
     * getFromData is reached.
     */
    public static final Companion Companion = new Companion(null);

    private String date;
    private Extra extra;
    private int id;
    /**
     * Boxed so it can be null until getFromData sets it.
     */
    private Boolean seen;
    /**
     * Chooses the text branch in both text builders. It is separate from extra.notificationType,
     * and only getFromData copies one into the other.
     */
    private NotificationMode type;
    /**
     * Defaults to 1, which the text builders treat as a single actor. getFromData overwrites it
     * with null when the payload has no count, and the builders also treat null as single.
     */
    private Integer count = 1;

    /**
     * Parses the JSON array text in extra.actions into EntityType values; the TypeToken keeps the
     * generic element type for Gson. When extra or its actions is null, Gson returns null, so
     * callers get null rather than an empty list.
     */
    public final ArrayList<EntityType> getActions() {
        Gson gson = new Gson();
        Extra extra = this.extra;
        return (ArrayList<EntityType>) gson.fromJson(extra != null ? extra.getActions() : null,
                new TypeToken<ArrayList<EntityType>>() {
                }.getType());
    }

    public final BusinessEntity getBusiness() {
        Gson gson = new Gson();
        Extra extra = this.extra;
        String business = extra != null ? extra.getBusiness() : null;
        // A missing business becomes an empty JSON object. Gson then yields an instance with its
        // fields left at their defaults instead of null, which lets the checkNotNull below pass.
        if (business == null) {
            business = "{}";
        }
        BusinessEntity entity = gson.fromJson(business, BusinessEntity.class);
        Intrinsics.checkNotNull(entity);
        return entity;
    }

    /**
     * Same fallback as getBusiness: a null extra or checkin parses as an empty JSON object, giving
     * an unfilled CheckinEntity instead of null.
     */
    public final CheckinEntity getCheckin() {
        Gson gson = new Gson();
        Extra extra = this.extra;
        String checkin = extra != null ? extra.getCheckin() : null;
        if (checkin == null) {
            checkin = "{}";
        }
        CheckinEntity entity = gson.fromJson(checkin, CheckinEntity.class);
        Intrinsics.checkNotNull(entity);
        return entity;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final String getDate() {
        return this.date;
    }

    public final EntityType getEntityType() {
        Extra extra = this.extra;
        return extra != null ? extra.getEntityType() : null;
    }

    public final Extra getExtra() {
        return this.extra;
    }

    /**
     * Builds the display text from the default resource strings, testing type against each mode in
     * a fixed order and returning on the first match. Counted modes use the plural resource when
     * count is neither null nor 1 and pass count - 1. For example, a count of 3 formats as the
     * username plus 2. A count of 0 also takes the plural form.
     */
    public final String getFullText(Resources resources) {
        NotificationMode type = this.type;
        // Each mode test yields a boxed Boolean that is null only when type is null. checkNotNull
        // then throws, so a null type never reaches the later tests.
        Boolean isLike = type != null ? type.equals(NotificationMode.LIKE) : null;
        Intrinsics.checkNotNull(isLike);
        if (isLike) {
            // Plural form takes the username, the remaining count, the label of the parent entity
            // type and the business name. A null parentEntityType throws at checkNotNull.
            if (this.count != null && this.count != 1) {
                Object[] formatArgs = new Object[4];
                formatArgs[0] = getPerson().getUsername();
                // the count includes the named person
                formatArgs[1] = this.count - 1;
                EntityType parentEntityType = getParentEntityType();
                Integer parentText = parentEntityType != null ? parentEntityType.getFullText() : null;
                Intrinsics.checkNotNull(parentText);
                formatArgs[2] = resources.getString(parentText);
                String name = getBusiness().getName();
                // A null business name is replaced by an empty string so the formatted text never
                // shows the word null.
                formatArgs[3] = name != null ? name : "";
                return resources.getString(R.string.notification_likes, formatArgs);
            }
            // Single liker: the same arguments without the count, shifted down one position.
            Object[] formatArgs = new Object[3];
            formatArgs[0] = getPerson().getUsername();
            EntityType parentEntityType = getParentEntityType();
            Integer parentText = parentEntityType != null ? parentEntityType.getFullText() : null;
            Intrinsics.checkNotNull(parentText);
            formatArgs[1] = resources.getString(parentText);
            String name = getBusiness().getName();
            formatArgs[2] = name != null ? name : "";
            return resources.getString(R.string.notification_like, formatArgs);
        }

        Boolean isComment = type != null ? type.equals(NotificationMode.COMMENT) : null;
        Intrinsics.checkNotNull(isComment);
        // COMMENT_REPLY is only tested when the type is not COMMENT. So isCommentReply stays null
        // exactly when isComment is true, and the short-circuit || below never unboxes it.
        Boolean isCommentReply = null;
        if (!isComment) {
            isCommentReply = type != null ? type.equals(NotificationMode.COMMENT_REPLY) : null;
            Intrinsics.checkNotNull(isCommentReply);
        }
        if (isComment || isCommentReply) {
            // The plural comment form shows username, count - 1 and the parent entity label but
            // not the comment text; the single form below shows the text instead.
            if (this.count != null && this.count != 1) {
                Object[] formatArgs = new Object[3];
                formatArgs[0] = getPerson().getUsername();
                formatArgs[1] = this.count - 1;
                EntityType parentEntityType = getParentEntityType();
                Integer parentText = parentEntityType != null ? parentEntityType.getFullText() : null;
                Intrinsics.checkNotNull(parentText);
                formatArgs[2] = resources.getString(parentText);
                return resources.getString(R.string.notification_comments, formatArgs);
            }
            // One commenter: username plus the comment text from the payload, with no parent
            // entity label needed.
            return resources.getString(R.string.notification_comment, getPerson().getUsername(), getText());
        }

        Boolean isAccept = type != null ? type.equals(NotificationMode.RELATION_ACCEPT) : null;
        Intrinsics.checkNotNull(isAccept);
        if (isAccept) {
            // Accept and share notices take only the username and ignore count.
            return resources.getString(R.string.notification_accept, getPerson().getUsername());
        }

        Boolean isShared = type != null ? type.equals(NotificationMode.CHECKIN_SHARED) : null;
        Intrinsics.checkNotNull(isShared);
        if (isShared) {
            return resources.getString(R.string.notification_shared, getPerson().getUsername());
        }

        Boolean isReposted = type != null ? type.equals(NotificationMode.CHECKIN_REPOSTED) : null;
        Intrinsics.checkNotNull(isReposted);
        if (isReposted) {
            // Unlike the LIKE branches, the business name is passed without an empty-string
            // fallback.
            return resources.getString(R.string.notification_repost, getPerson().getUsername(),
                    getBusiness().getName());
        }

        Boolean isFollowed = type != null ? type.equals(NotificationMode.RELATION_FOLLOWED) : null;
        Intrinsics.checkNotNull(isFollowed);
        if (isFollowed) {
            // Tested in the opposite sense to the LIKE branch but with the same outcome: null or 1
            // gives the single form, anything else the plural with count - 1.
            if (this.count == null || this.count == 1) {
                return resources.getString(R.string.notification_followed, getPerson().getUsername());
            }
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getPerson().getUsername();
            formatArgs[1] = this.count - 1;
            return resources.getString(R.string.notification_followeds, formatArgs);
        }

        Boolean isRequest = type != null ? type.equals(NotificationMode.RELATION_REQUEST) : null;
        Intrinsics.checkNotNull(isRequest);
        if (isRequest) {
            if (this.count == null || this.count == 1) {
                return resources.getString(R.string.notification_request, getPerson().getUsername());
            }
            Object[] formatArgs = new Object[2];
            formatArgs[0] = getPerson().getUsername();
            formatArgs[1] = this.count - 1;
            return resources.getString(R.string.notification_requests, formatArgs);
        }

        Boolean isMention = type != null ? type.equals(NotificationMode.MENTION) : null;
        Intrinsics.checkNotNull(isMention);
        // Mentions label the entity's own type from getEntityType rather than the parent type, and
        // append the notification text.
        if (isMention) {
            Object[] formatArgs = new Object[3];
            formatArgs[0] = getPerson().getUsername();
            EntityType entityType = getEntityType();
            Integer entityText = entityType != null ? entityType.getFullText() : null;
            Intrinsics.checkNotNull(entityText);
            formatArgs[1] = resources.getString(entityText);
            formatArgs[2] = getText();
            return resources.getString(R.string.notification_mention, formatArgs);
        }

        Boolean isWarning = type != null ? type.equals(NotificationMode.WARNING) : null;
        Intrinsics.checkNotNull(isWarning);
        if (isWarning) {
            // Warnings name the business by getLocalName() rather than getName(), followed by the
            // text.
            return resources.getString(R.string.notification_warning, getBusiness().getLocalName(), getText());
        }

        Boolean isLink = type != null ? type.equals(NotificationMode.LINK) : null;
        Intrinsics.checkNotNull(isLink);
        if (isLink) {
            // Links show only the text; String.valueOf turns a null text into the string null.
            return String.valueOf(getText());
        }

        Boolean isBroadcast = type != null ? type.equals(NotificationMode.BROADCAST) : null;
        Intrinsics.checkNotNull(isBroadcast);
        // A type matching none of the tested modes falls through every test to an empty string.
        if (!isBroadcast) {
            return "";
        }
        // Broadcasts format the sender's username with the text, whereas the English path of
        // getFullTextNotification shows the bare text.
        return resources.getString(R.string.notification_broadcast, getPerson().getUsername(), getText());
    }

    /**
     * Locale-aware variant of getFullText. For English it follows getFullText, except that LINK
     * and BROADCAST both leave the if chain and reach the plain-text return at the end. For every
     * other language it uses the _fa resources and the EntityType.getFullTextNotification labels.
     * That path keeps the same branch order, count rule and empty string for unmatched types.
     */
    public final String getFullTextNotification(Resources resources) {
        NotificationMode type = this.type;
        // English (any country) uses the regular strings, other locales the "_fa" variants
        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), Locale.ENGLISH.getLanguage())) {
            Boolean isLike = type != null ? type.equals(NotificationMode.LIKE) : null;
            Intrinsics.checkNotNull(isLike);
            if (isLike) {
                // Same plural rule as getFullText: a count of 4 passes 3 as the second argument,
                // and null or 1 drops to the single form.
                if (this.count != null && this.count != 1) {
                    Object[] formatArgs = new Object[4];
                    formatArgs[0] = getPerson().getUsername();
                    formatArgs[1] = this.count - 1;
                    EntityType parentEntityType = getParentEntityType();
                    Integer parentText = parentEntityType != null ? parentEntityType.getFullText() : null;
                    Intrinsics.checkNotNull(parentText);
                    formatArgs[2] = resources.getString(parentText);
                    String name = getBusiness().getName();
                    formatArgs[3] = name != null ? name : "";
                    return resources.getString(R.string.notification_likes, formatArgs);
                }
                Object[] formatArgs = new Object[3];
                formatArgs[0] = getPerson().getUsername();
                EntityType parentEntityType = getParentEntityType();
                Integer parentText = parentEntityType != null ? parentEntityType.getFullText() : null;
                Intrinsics.checkNotNull(parentText);
                formatArgs[1] = resources.getString(parentText);
                String name = getBusiness().getName();
                formatArgs[2] = name != null ? name : "";
                return resources.getString(R.string.notification_like, formatArgs);
            }

            Boolean isComment = type != null ? type.equals(NotificationMode.COMMENT) : null;
            Intrinsics.checkNotNull(isComment);
            Boolean isCommentReply = null;
            if (!isComment) {
                isCommentReply = type != null ? type.equals(NotificationMode.COMMENT_REPLY) : null;
                Intrinsics.checkNotNull(isCommentReply);
            }
            if (isComment || isCommentReply) {
                if (this.count != null && this.count != 1) {
                    Object[] formatArgs = new Object[3];
                    formatArgs[0] = getPerson().getUsername();
                    formatArgs[1] = this.count - 1;
                    EntityType parentEntityType = getParentEntityType();
                    Integer parentText = parentEntityType != null ? parentEntityType.getFullText() : null;
                    Intrinsics.checkNotNull(parentText);
                    formatArgs[2] = resources.getString(parentText);
                    return resources.getString(R.string.notification_comments, formatArgs);
                }
                return resources.getString(R.string.notification_comment, getPerson().getUsername(), getText());
            }

            Boolean isAccept = type != null ? type.equals(NotificationMode.RELATION_ACCEPT) : null;
            Intrinsics.checkNotNull(isAccept);
            if (isAccept) {
                return resources.getString(R.string.notification_accept, getPerson().getUsername());
            }

            Boolean isShared = type != null ? type.equals(NotificationMode.CHECKIN_SHARED) : null;
            Intrinsics.checkNotNull(isShared);
            if (isShared) {
                return resources.getString(R.string.notification_shared, getPerson().getUsername());
            }

            Boolean isReposted = type != null ? type.equals(NotificationMode.CHECKIN_REPOSTED) : null;
            Intrinsics.checkNotNull(isReposted);
            if (isReposted) {
                return resources.getString(R.string.notification_repost, getPerson().getUsername(),
                        getBusiness().getName());
            }

            Boolean isFollowed = type != null ? type.equals(NotificationMode.RELATION_FOLLOWED) : null;
            Intrinsics.checkNotNull(isFollowed);
            if (isFollowed) {
                // Written with the plural test first here, but null or 1 still yields the single
                // followed string, as in getFullText.
                if (this.count != null && this.count != 1) {
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = getPerson().getUsername();
                    formatArgs[1] = this.count - 1;
                    return resources.getString(R.string.notification_followeds, formatArgs);
                }
                return resources.getString(R.string.notification_followed, getPerson().getUsername());
            }

            Boolean isRequest = type != null ? type.equals(NotificationMode.RELATION_REQUEST) : null;
            Intrinsics.checkNotNull(isRequest);
            if (isRequest) {
                if (this.count != null && this.count != 1) {
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = getPerson().getUsername();
                    formatArgs[1] = this.count - 1;
                    return resources.getString(R.string.notification_requests, formatArgs);
                }
                return resources.getString(R.string.notification_request, getPerson().getUsername());
            }

            Boolean isMention = type != null ? type.equals(NotificationMode.MENTION) : null;
            Intrinsics.checkNotNull(isMention);
            if (isMention) {
                Object[] formatArgs = new Object[3];
                formatArgs[0] = getPerson().getUsername();
                EntityType entityType = getEntityType();
                Integer entityText = entityType != null ? entityType.getFullText() : null;
                Intrinsics.checkNotNull(entityText);
                formatArgs[1] = resources.getString(entityText);
                formatArgs[2] = getText();
                return resources.getString(R.string.notification_mention, formatArgs);
            }

            Boolean isWarning = type != null ? type.equals(NotificationMode.WARNING) : null;
            Intrinsics.checkNotNull(isWarning);
            if (isWarning) {
                return resources.getString(R.string.notification_warning, getBusiness().getLocalName(), getText());
            }

            Boolean isLink = type != null ? type.equals(NotificationMode.LINK) : null;
            Intrinsics.checkNotNull(isLink);
            // LINK and BROADCAST skip the empty-string return and reach the shared plain-text
            // return after the if/else; any other unmatched type returns empty.
            if (!isLink) {
                Boolean isBroadcast = type != null ? type.equals(NotificationMode.BROADCAST) : null;
                Intrinsics.checkNotNull(isBroadcast);
                if (!isBroadcast) {
                    return "";
                }
            }
        } else {
            // Non-English path: labels come from getFullTextNotification on the entity types, and
            // every resource is its _fa counterpart, with format arguments in the same positions
            // as the English strings.
            Boolean isLike = type != null ? type.equals(NotificationMode.LIKE) : null;
            Intrinsics.checkNotNull(isLike);
            if (isLike) {
                if (this.count != null && this.count != 1) {
                    Object[] formatArgs = new Object[4];
                    formatArgs[0] = getPerson().getUsername();
                    formatArgs[1] = this.count - 1;
                    EntityType parentEntityType = getParentEntityType();
                    Integer parentText = parentEntityType != null
                            ? parentEntityType.getFullTextNotification() : null;
                    Intrinsics.checkNotNull(parentText);
                    formatArgs[2] = resources.getString(parentText);
                    String name = getBusiness().getName();
                    formatArgs[3] = name != null ? name : "";
                    return resources.getString(R.string.notification_likes_fa, formatArgs);
                }
                Object[] formatArgs = new Object[3];
                formatArgs[0] = getPerson().getUsername();
                EntityType parentEntityType = getParentEntityType();
                Integer parentText = parentEntityType != null
                        ? parentEntityType.getFullTextNotification() : null;
                Intrinsics.checkNotNull(parentText);
                formatArgs[1] = resources.getString(parentText);
                String name = getBusiness().getName();
                formatArgs[2] = name != null ? name : "";
                return resources.getString(R.string.notification_like_fa, formatArgs);
            }

            Boolean isComment = type != null ? type.equals(NotificationMode.COMMENT) : null;
            Intrinsics.checkNotNull(isComment);
            Boolean isCommentReply = null;
            if (!isComment) {
                isCommentReply = type != null ? type.equals(NotificationMode.COMMENT_REPLY) : null;
                Intrinsics.checkNotNull(isCommentReply);
            }
            if (isComment || isCommentReply) {
                if (this.count != null && this.count != 1) {
                    Object[] formatArgs = new Object[3];
                    formatArgs[0] = getPerson().getUsername();
                    formatArgs[1] = this.count - 1;
                    EntityType parentEntityType = getParentEntityType();
                    Integer parentText = parentEntityType != null
                            ? parentEntityType.getFullTextNotification() : null;
                    Intrinsics.checkNotNull(parentText);
                    formatArgs[2] = resources.getString(parentText);
                    return resources.getString(R.string.notification_comments_fa, formatArgs);
                }
                return resources.getString(R.string.notification_comment_fa, getPerson().getUsername(), getText());
            }

            Boolean isAccept = type != null ? type.equals(NotificationMode.RELATION_ACCEPT) : null;
            Intrinsics.checkNotNull(isAccept);
            if (isAccept) {
                return resources.getString(R.string.notification_accept_fa, getPerson().getUsername());
            }

            Boolean isShared = type != null ? type.equals(NotificationMode.CHECKIN_SHARED) : null;
            Intrinsics.checkNotNull(isShared);
            if (isShared) {
                return resources.getString(R.string.notification_shared_fa, getPerson().getUsername());
            }

            Boolean isReposted = type != null ? type.equals(NotificationMode.CHECKIN_REPOSTED) : null;
            Intrinsics.checkNotNull(isReposted);
            if (isReposted) {
                return resources.getString(R.string.notification_repost_fa, getPerson().getUsername(),
                        getBusiness().getName());
            }

            Boolean isFollowed = type != null ? type.equals(NotificationMode.RELATION_FOLLOWED) : null;
            Intrinsics.checkNotNull(isFollowed);
            if (isFollowed) {
                // Single follower when count is null or 1; otherwise the _fa plural string
                // receives count - 1.
                if (this.count == null || this.count == 1) {
                    return resources.getString(R.string.notification_followed_fa, getPerson().getUsername());
                }
                Object[] formatArgs = new Object[2];
                formatArgs[0] = getPerson().getUsername();
                formatArgs[1] = this.count - 1;
                return resources.getString(R.string.notification_followeds_fa, formatArgs);
            }

            Boolean isRequest = type != null ? type.equals(NotificationMode.RELATION_REQUEST) : null;
            Intrinsics.checkNotNull(isRequest);
            if (isRequest) {
                if (this.count == null || this.count == 1) {
                    return resources.getString(R.string.notification_request_fa, getPerson().getUsername());
                }
                Object[] formatArgs = new Object[2];
                formatArgs[0] = getPerson().getUsername();
                formatArgs[1] = this.count - 1;
                return resources.getString(R.string.notification_requests_fa, formatArgs);
            }

            Boolean isMention = type != null ? type.equals(NotificationMode.MENTION) : null;
            Intrinsics.checkNotNull(isMention);
            if (isMention) {
                Object[] formatArgs = new Object[3];
                formatArgs[0] = getPerson().getUsername();
                EntityType entityType = getEntityType();
                // Uses the mentioned entity's own type, as in the English path, but takes its
                // notification label.
                Integer entityText = entityType != null ? entityType.getFullTextNotification() : null;
                Intrinsics.checkNotNull(entityText);
                formatArgs[1] = resources.getString(entityText);
                formatArgs[2] = getText();
                return resources.getString(R.string.notification_mention_fa, formatArgs);
            }

            Boolean isWarning = type != null ? type.equals(NotificationMode.WARNING) : null;
            Intrinsics.checkNotNull(isWarning);
            if (isWarning) {
                return resources.getString(R.string.notification_warning_fa, getBusiness().getLocalName(),
                        getText());
            }

            Boolean isLink = type != null ? type.equals(NotificationMode.LINK) : null;
            Intrinsics.checkNotNull(isLink);
            // Mirrors the English tail: only LINK and BROADCAST avoid the empty result and fall
            // through to the plain text.
            if (!isLink) {
                Boolean isBroadcast = type != null ? type.equals(NotificationMode.BROADCAST) : null;
                Intrinsics.checkNotNull(isBroadcast);
                if (!isBroadcast) {
                    return "";
                }
            }
        }
        // links and broadcasts show their plain text
        return String.valueOf(getText());
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        Extra extra = this.extra;
        return extra != null ? extra.getImageUrl() : null;
    }

    public final String getLink() {
        Extra extra = this.extra;
        return extra != null ? extra.getLink() : null;
    }

    /**
     * Reads the mode from the payload, whereas getType returns the field. The two can differ
     * unless the entity came from getFromData.
     */
    public final NotificationMode getNotificationType() {
        Extra extra = this.extra;
        return extra != null ? extra.getNotificationType() : null;
    }

    /**
     * Null when extra is absent, like the other payload pass-throughs below.
     */
    public final String getParentEntityId() {
        Extra extra = this.extra;
        return extra != null ? extra.getParentEntityId() : null;
    }

    public final EntityType getParentEntityType() {
        Extra extra = this.extra;
        return extra != null ? extra.getParentEntityType() : null;
    }

    /**
     * Parses extra.person as a UserEntity on every call. A null extra or person makes Gson return
     * null and checkNotNull throw, so every text branch that names a user needs this field.
     */
    public final UserEntity getPerson() {
        Gson gson = new Gson();
        Extra extra = this.extra;
        UserEntity person = gson.fromJson(extra != null ? extra.getPerson() : null, UserEntity.class);
        Intrinsics.checkNotNull(person);
        return person;
    }

    public final Boolean getSeen() {
        return this.seen;
    }

    /**
     * Raw payload text, null when extra or its text is absent; the text builders pass it straight
     * into format arguments.
     */
    public final String getText() {
        Extra extra = this.extra;
        return extra != null ? extra.getText() : null;
    }

    public final NotificationMode getType() {
        return this.type;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setExtra(Extra extra) {
        this.extra = extra;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setSeen(Boolean seen) {
        this.seen = seen;
    }

    public final void setType(NotificationMode type) {
        this.type = type;
    }

    /**
     * Maps NotificationMode to and from its constant name. convertToNotif throws
     * IllegalArgumentException for text that names no constant, and convertFromNotif throws on a
     * null mode.
     */
    public static final class NotificationModeConverter {
        public final String convertFromNotif(NotificationMode user) {
            return user.name();
        }

        public final NotificationMode convertToNotif(String text) {
            return NotificationMode.valueOf(text);
        }
    }

    /**
     * Serializes Extra to a JSON string with Gson and parses it back, keyed by field names. The
     * nested JSON texts travel as ordinary string values.
     */
    public static final class ExtraConverter {
        public final String convertFromExtra(Extra extra) {
            return new Gson().toJson(extra);
        }

        public final Extra convertToExtra(String text) {
            return new Gson().fromJson(text, Extra.class);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an entity from a flat string map. The map becomes a JSON object, and Gson fills
         * Extra fields whose names match the keys, including the enum fields. Only extra, type,
         * count and seen are set here; id and date stay at their defaults.
         */
        public final NotificationEntity getFromData(Map<String, String> data) {
            String json = new JSONObject(data).toString();
            Extra extra = new Gson().fromJson(json, Extra.class);
            NotificationEntity entity = new NotificationEntity();
            entity.setExtra(extra);
            // The steps run in order inside one try, so a failure stops the rest. A non-numeric
            // count throws NumberFormatException after type is set, which leaves count at 1 and
            // seen null. The exception is printed and the entity is still returned.
            try {
                Extra entityExtra = entity.getExtra();
                entity.setType(entityExtra != null ? entityExtra.getNotificationType() : null);
                entityExtra = entity.getExtra();
                String count = entityExtra != null ? entityExtra.getCount() : null;
                // An absent count key sets count to null rather than keeping 1; a map entry with
                // count 4 gives 4.
                entity.setCount(count != null ? Integer.valueOf(Integer.parseInt(count)) : null);
                entityExtra = entity.getExtra();
                extra.setEntityType(entityExtra != null ? entityExtra.getEntityType() : null);
                // Every entity built from incoming data starts out unseen.
                entity.setSeen(Boolean.FALSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return entity;
        }
    }

    /**
     * Payload of a notification as received, with every value kept as a string or enum. person,
     * business, checkin and actions hold JSON text that the outer getters parse on demand, and
     * count stays text until getFromData parses it.
     */
    public static final class Extra {
        private String actions;
        private String broadcastId;
        private String business;
        private String checkin;
        private String count;
        private String entityId;
        /**
         * Filled by Gson from the JSON value during getFromData and ExtraConverter.convertToExtra,
         * like the other enum fields.
         */
        private EntityType entityType;
        private String imageUrl;
        private String link;
        private NotificationMode notificationType;
        private String parentEntityId;
        private EntityType parentEntityType;
        private String person;
        private String text;

        public final String getActions() {
            return this.actions;
        }

        public final String getBroadcastId() {
            return this.broadcastId;
        }

        public final String getBusiness() {
            return this.business;
        }

        public final String getCheckin() {
            return this.checkin;
        }

        public final String getCount() {
            return this.count;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        public final EntityType getEntityType() {
            return this.entityType;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final String getLink() {
            return this.link;
        }

        public final NotificationMode getNotificationType() {
            return this.notificationType;
        }

        public final String getParentEntityId() {
            return this.parentEntityId;
        }

        public final EntityType getParentEntityType() {
            return this.parentEntityType;
        }

        public final String getPerson() {
            return this.person;
        }

        public final String getText() {
            return this.text;
        }

        public final void setActions(String actions) {
            this.actions = actions;
        }

        public final void setBroadcastId(String broadcastId) {
            this.broadcastId = broadcastId;
        }

        public final void setBusiness(String business) {
            this.business = business;
        }

        public final void setCheckin(String checkin) {
            this.checkin = checkin;
        }

        public final void setCount(String count) {
            this.count = count;
        }

        public final void setEntityId(String entityId) {
            this.entityId = entityId;
        }

        public final void setEntityType(EntityType entityType) {
            this.entityType = entityType;
        }

        public final void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public final void setLink(String link) {
            this.link = link;
        }

        public final void setNotificationType(NotificationMode notificationType) {
            this.notificationType = notificationType;
        }

        public final void setParentEntityId(String parentEntityId) {
            this.parentEntityId = parentEntityId;
        }

        public final void setParentEntityType(EntityType parentEntityType) {
            this.parentEntityType = parentEntityType;
        }

        public final void setPerson(String person) {
            this.person = person;
        }

        public final void setText(String text) {
            this.text = text;
        }
    }
}
