/*
 * Names the three post kinds and converts them to and from lowercase strings and the indexes 0, 1
 * and 2; lookups from a string or an index fall back to QUESTION.
 */
package com.mivero.enums;

public enum PostType {
    CHECKIN,
    MEETUP,
    QUESTION;

    /**
     * Case-sensitive: "Checkin" or any unknown text gives QUESTION, and null throws
     * NullPointerException at equals.
     */
    public static PostType fromString(String mValue) {
        if(mValue.equals("checkin"))
            return CHECKIN;

        if (mValue.equals("meetup"))
            return MEETUP;

        return QUESTION;
    }

    /**
     * Only 0 and 1 are checked, so 2 and any other value, such as -1 or 7, give QUESTION.
     */
    public static PostType getByIndex(int index) {
        if(index==0)
            return CHECKIN;

        if(index==1)
            return MEETUP;

        return QUESTION;
    }

    /**
     * Inverse of getByIndex; null matches neither check, so it also returns 2.
     */
    public static int getIndex(PostType postType) {
        if(postType==CHECKIN)
            return 0;

        if (postType==MEETUP)
            return 1;

        return 2;
    }

    /**
     * Yields the strings fromString recognizes, so MEETUP becomes "meetup" and parses back to
     * MEETUP.
     */
    @Override
    public String toString() {
        if (this == CHECKIN) {
            return "checkin";
        }
        if (this == MEETUP) {
            return "meetup";
        }
        if (this == QUESTION) {
            return "question";
        }

        return "";
    }
}
