/*
 * Entity kinds, serialized by Gson under their own names, plus two lookups that map each kind to
 * an Android string resource id. getFullText gives one label per kind. getFullTextNotification
 * chooses an English set when the default locale's language is English, and otherwise a set that
 * is mostly _fa resources. Kinds with no label return 0, which is never a valid resource id, so
 * callers must test for 0 before resolving the result.
 */
package com.mivero.domainv2.entities.enums;

import com.mivero.R;

import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public enum EntityType {

    @SerializedName("CHECK_IN")
    CHECK_IN,

    @SerializedName("MEET_UP")
    MEET_UP,

    @SerializedName("QUESTION")
    QUESTION,

    @SerializedName("COMMENT")
    COMMENT,

    @SerializedName("ANSWER")
    ANSWER,

    @SerializedName("BUSINESS")
    BUSINESS,

    @SerializedName("MEDIA_MIRROR")
    MEDIA_MIRROR,

    @SerializedName("REVIEW")
    REVIEW,

    @SerializedName("SCORE")
    SCORE,

    @SerializedName("BOOKMARK")
    BOOKMARK,

    @SerializedName("HASHTAG")
    HASHTAG,

    @SerializedName("USER")
    USER,

    @SerializedName("LIKE")
    LIKE,

    @SerializedName("UNKNOWN")
    UNKNOWN,

    @SerializedName("COLLECTION")
    COLLECTION,

    @SerializedName("TOUR")
    TOUR,

    @SerializedName("JOURNEY")
    JOURNEY,

    @SerializedName("COMPETITION")
    COMPETITION,

    @SerializedName("ADMIN")
    ADMIN,

    @SerializedName("LINK")
    LINK,

    @SerializedName("APP_PAGE")
    APP_PAGE,

    @SerializedName("PRIME")
    PRIME,

    @SerializedName("PRIME_ONLY_BOOK")
    PRIME_ONLY_BOOK,

    @SerializedName("IMMIGRATION")
    IMMIGRATION,

    @SerializedName("COVER")
    COVER,

    @SerializedName("CONTAINED")
    CONTAINED,

    @SerializedName("MEDIA")
    MEDIA,

    @SerializedName("MAP")
    MAP,

    @SerializedName("PHONES_INPUT")
    PHONES_INPUT;

    /**
     * Returns the label resource for this kind, or 0 for LIKE, PRIME_ONLY_BOOK, IMMIGRATION,
     * COVER, CONTAINED, MEDIA, MAP and PHONES_INPUT. MEDIA_MIRROR reuses entity_media, ADMIN uses
     * admin_list and PRIME uses prime instead of an entity_ resource.
     */
    public int getFullText() {
        switch (this) {

            case CHECK_IN:
                return R.string.entity_checkin;
            case MEET_UP:
                return R.string.entity_meetup;
            case QUESTION:
                return R.string.entity_question;
            case COMMENT:
                return R.string.entity_comment;
            case ANSWER:
                return R.string.entity_answer;
            case BUSINESS:
                return R.string.entity_business;
            case MEDIA_MIRROR:
                return R.string.entity_media;
            case REVIEW:
                return R.string.entity_review;
            case SCORE:
                return R.string.entity_score;
            case BOOKMARK:
                return R.string.entity_bookmark;
            case HASHTAG:
                return R.string.entity_hashtag;
            case USER:
                return R.string.entity_user;
            case LIKE:
                return 0;
            case UNKNOWN:
                return R.string.entity_unknown;
            case COLLECTION:
                return R.string.entity_collection;
            case TOUR:
                return R.string.entity_tour;
            case JOURNEY:
                return R.string.entity_journey;
            case COMPETITION:
                return R.string.entity_competition;
            case APP_PAGE:
                return R.string.entity_app_page;
            case ADMIN:
                return R.string.admin_list;
            case LINK:
                return R.string.entity_link;
            case PRIME:
                return R.string.prime;
            case PRIME_ONLY_BOOK:
                return 0;
            case IMMIGRATION:
                return 0;
            case COVER:
                return 0;
            case CONTAINED:
                return 0;
            case MEDIA:
                return 0;
            case MAP:
                return 0;
            case PHONES_INPUT:
                return 0;
            // Every constant has its own case, so this branch is unreachable now; a constant added
            // without a case would land here and get 0.
            default:
                return 0;
        }
    }

    /**
     * Gives the same result as getFullText except for PRIME, which returns 0 in both branches
     * here. For example, with default locale fa_IR, COMMENT gives entity_comment_fa, while with
     * en_GB it gives entity_comment.
     */
    public int getFullTextNotification() {
        // Only the language is compared, so a locale such as en_US also takes the English branch.
        if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
            // English branch: this matches getFullText case for case, apart from PRIME.
            switch (this) {

                case CHECK_IN:
                    return R.string.entity_checkin;
                case MEET_UP:
                    return R.string.entity_meetup;
                case QUESTION:
                    return R.string.entity_question;
                case COMMENT:
                    return R.string.entity_comment;
                case ANSWER:
                    return R.string.entity_answer;
                case BUSINESS:
                    return R.string.entity_business;
                case MEDIA_MIRROR:
                    return R.string.entity_media;
                case REVIEW:
                    return R.string.entity_review;
                case SCORE:
                    return R.string.entity_score;
                case BOOKMARK:
                    return R.string.entity_bookmark;
                case HASHTAG:
                    return R.string.entity_hashtag;
                case USER:
                    return R.string.entity_user;
                case LIKE:
                    return 0;
                case UNKNOWN:
                    return R.string.entity_unknown;
                case COLLECTION:
                    return R.string.entity_collection;
                case TOUR:
                    return R.string.entity_tour;
                case JOURNEY:
                    return R.string.entity_journey;
                case COMPETITION:
                    return R.string.entity_competition;
                case APP_PAGE:
                    return R.string.entity_app_page;
                case ADMIN:
                    return R.string.admin_list;
                case LINK:
                    return R.string.entity_link;
                case PRIME:
                    return 0;
                case PRIME_ONLY_BOOK:
                    return 0;
                case IMMIGRATION:
                    return 0;
                case COVER:
                    return 0;
                case CONTAINED:
                    return 0;
                case MEDIA:
                    return 0;
                case MAP:
                    return 0;
                case PHONES_INPUT:
                    return 0;
                default:
                    return 0;

            }
        } else {


            // Non-English branch: most kinds use an _fa resource, but COLLECTION, APP_PAGE and
            // ADMIN return the same ids as the English branch, and the zero cases stay 0.
            switch (this) {


                case CHECK_IN:
                    return R.string.entity_checkin_fa;
                case MEET_UP:
                    return R.string.entity_meetup_fa;
                case QUESTION:
                    return R.string.entity_question_fa;
                case COMMENT:
                    return R.string.entity_comment_fa;
                case ANSWER:
                    return R.string.entity_answer_fa;
                case BUSINESS:
                    return R.string.entity_business_fa;
                case MEDIA_MIRROR:
                    return R.string.entity_media_fa;
                case REVIEW:
                    return R.string.entity_review_fa;
                case SCORE:
                    return R.string.entity_score_fa;
                case BOOKMARK:
                    return R.string.entity_bookmark_fa;
                case HASHTAG:
                    return R.string.entity_hashtag_fa;
                case USER:
                    return R.string.entity_user_fa;
                case LIKE:
                    return 0;
                case UNKNOWN:
                    return R.string.entity_unknown_fa;
                case COLLECTION:
                    return R.string.entity_collection;
                case TOUR:
                    return R.string.entity_tour_fa;
                case JOURNEY:
                    return R.string.entity_journey_fa;
                case COMPETITION:
                    return R.string.entity_competition_fa;
                case APP_PAGE:
                    return R.string.entity_app_page;
                case ADMIN:
                    return R.string.admin_list;
                case LINK:
                    return R.string.entity_link_fa;
                case PRIME:
                    return 0;
                case PRIME_ONLY_BOOK:
                    return 0;
                case IMMIGRATION:
                    return 0;
                case COVER:
                    return 0;
                case CONTAINED:
                    return 0;
                case MEDIA:
                    return 0;
                case MAP:
                    return 0;
                case PHONES_INPUT:
                    return 0;
                default:
                    return 0;

            }

        }
    }


}
