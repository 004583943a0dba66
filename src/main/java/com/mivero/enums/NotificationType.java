/*
 * Maps each notification kind to a hyphenated lowercase string held with the constant, read back
 * through getName().
 */
package com.mivero.enums;

public enum NotificationType {

    CHECKIN_LIKE("checkin-like"),

    PHOTO_LIKE("photo-like"),

    REVIEW_LIKE("review-like"),

    REVIEW_REPLY("review-reply"),

    PHOTO_REPLY("photo-reply"),

    CHECKIN_REPLY("checkin-reply"),

    DIRECT_MESSAGE("direct-message"),

    REVIEW_MENTION("review-mention"),

    PHOTO_MENTION("photo-mention"),

    CHECKIN_MENTION("checkin-mention"),

    FOLLOW_REQUEST("follow-request"),

    FOLLOW_ACCEPT("follow-accept"),

    FOLLOW("follow"),

    BROADCAST("broadcast"),

    CAMPAIGN("campaign"),

    WELCOME_TO_CITY("welcome-to-city"),

    WELCOME_TO_DISTRICT("welcome-to-district"),

    WELCOME_BACK_TO_CITY("welcome-back-to-city"),

    TRENDING_LOCATIONS("trending-locations"),

    CHECKIN_REQUEST("checkin-request"),

    UNVISITED_LOCATIONS("unvisited-locations"),

    USERS_NEARBY("users-nearby"),

    OPINION_QUERY("opinion-query"),

    MEETUP_AVAILABLE_NEARBY("meatup-available-nearby"),

    QUESTION_ASKED("question-asked"),

    FRIEND_JOINED("friend-joined"),

    ADDED_TO_CHECKIN("added-to-checkin"),

    BEST_PLACES_SUGGESTION("best-places-suggestion"),

    CLOSE_TO_FAVORITE("close-to-favorite"),

    NEARBY_CHAT_REQUEST("nearby-chat-request"),

    CHOSEN_BEST_ANSWER("chosen-best-answer"),

    ANSWER_VOTED("answer-voted"),


    INVITED_TO_MEETUP("answer-voted"),


    AFTER_WHILE_MEETUP("after-while-meetup"),

    FIRST_MEETUP("first-meetup"),


    AFTER_WHILE_QUESTION("after-while-question"),

    FIRST_QUESTION("first-question"),


    AFTER_WHILE_CHECKIN("after-while-checkin"),

    FIRST_CHECKIN("first-checkin");

    /**
     * Separate from Enum.name(): name() still gives the identifier, such as CHECKIN_LIKE, while
     * this field holds "checkin-like".
     */
    private final String name;

    /**
     * Enum constructors run once per constant when the class loads, so each string is fixed for
     * the life of the process.
     */
    NotificationType(String s) {
        name = s;
    }

    /**
     * Only goes from constant to string; no lookup from a string back to a constant is defined
     * here, so callers needing one would have to search values().
     */
    public String getName() {
        return name;
    }
}
