/*
 * Ten labels, each with an int id from 1 to 10 in declaration order, plus static lookups from an
 * id to its constant and to a fixed display string.
 */
package com.mivero.domainv2.entities.enums;

public enum Label {
    LOVE_STORY(1),
    ADVENTURE(2),
    LUXURY(3),
    TRAVELING_ABROAD(4),
    FESTIVAL(5),
    EXCITING(6),
    BEACH(7),
    HISTORICAL(8),
    EXPLORING_CITIES(9),
    ONE_DAY_EXPERIENCE(10);

    private final int weight;

    Label(int weight) {
        this.weight = weight;
    }

    public int getId() {
        return weight;
    }

    /**
     * Returns a hard-coded string literal for ids 2 to 10, with no resource lookup and no locale
     * check. Any id outside 2 to 10, such as 0, -1 or 11, gets the same string as id 1.
     */
    public static String getText(int id) {
        switch (id) {
            case 2:
                return "\u0637\u0628\u06cc\u0639\u062a \u06af\u0631\u062f\u06cc";
            case 3:
                return "\u0644\u0627\u06a9\u0686\u0631\u06cc";
            case 4:
                return "\u0633\u0641\u0631\u0647\u0627\u06cc \u062e\u0627\u0631\u062c\u06cc";
            case 5:
                return "\u0641\u0633\u062a\u06cc\u0648\u0627\u0644";
            case 6:
                return "\u0647\u06cc\u062c\u0627\u0646\u06cc";
            case 7:
                return "\u0633\u0627\u062d\u0644\u06cc \u0648 \u062f\u0631\u06cc\u0627\u06cc\u06cc";
            case 8:
                return "\u062a\u0627\u0631\u06cc\u062e\u06cc";
            case 9:
                return "\u0634\u0647\u0631 \u06af\u0631\u062f\u06cc";
            case 10:
                return "\u062a\u062c\u0631\u0628\u0647 \u06cc\u06a9 \u0631\u0648\u0632\u0647";
            // Case 1 has no body and falls through into default, so id 1 and unknown ids share one
            // result.
            case 1:

            default:
                return "\u0639\u0627\u0634\u0642\u0627\u0646\u0647";

        }

    }


    /**
     * Inverse of getId for ids 1 to 10. Any other id returns LOVE_STORY instead of null or an
     * exception, so ofId(99).getId() is 1; the empty case 1 falls through the same way as in
     * getText.
     */
    public static Label ofId(int id) {
        switch (id) {
            case 2:
                return ADVENTURE;
            case 3:
                return LUXURY;
            case 4:
                return TRAVELING_ABROAD;
            case 5:
                return FESTIVAL;
            case 6:
                return EXCITING;
            case 7:
                return BEACH;
            case 8:
                return HISTORICAL;
            case 9:
                return EXPLORING_CITIES;
            case 10:
                return ONE_DAY_EXPERIENCE;
            case 1:

            default:
                return LOVE_STORY;

        }

    }
}
