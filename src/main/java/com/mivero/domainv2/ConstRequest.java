/*
 * Keeps integer codes in one place so that the code starting a request and the code handling its
 * result compare the same value. Every value here is distinct, so each code identifies exactly one
 * request.
 */
package com.mivero.domainv2;

public class ConstRequest {
    public static int QUICK_CHECKIN_REQUEST =18;
    public static int LOCATION_REQUEST =12;
    public static int REQUEST_ADD_BUSINESS_FOR_CHEKCIN =13;
    public static int ADD_CHECKIN_REQUEST =14;
    public static int CAMERA =50;
    public static int CROP =53;

    public static int GALLERY =51;
    public static int REQUEST_REQUEST =16;
    public static int DELETE_CHECKIN_ACTIVITY =15;
    public static int EDIT_CHECKIN_ACTIVITY =17;
    public static final int ADD_JOURNEY_REQUEST =19;
    public static int JOURNEY_CHECKINS_REQUEST =20;
    public static final int ADD_JOURNEY_CHECKINS =21;
    public static final int TOUR_ADD_COMMENT =23;
    public static final int EDIT_JOURNEY =22;
    public static final int TOUR_EDIT =24;
    public static final int RC_HINT = 25;
    public static final int EDIT_COLLECTION = 26;
    public static final int EDIT_JOURNEY_TITLE =27;
    /**
     * Kept well above the other codes. Fields without final can be reassigned at run time, which
     * would change the value every caller compares against.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1236;
    public static final int FIND_USER = 28;
    public static final int EDIT_CONVERSATION =29;
    public static final int BUY_PRIME =30;
    public static final int SELECT_TOUR =31;
    public static final int SELECT_PRIME =32;
    public static final int SELECT_EXCEL =33;
    public static final int EDIT_PROFILE =34;
    public static final int SELECT_MIGRATION =35;
    public static final int EDIT_BUSINESS =52;



}
