/*
 * Holds shared string constants: key names, message vocabulary and a timestamp pattern. All are
 * public static final String literals, so Java copies their values into every class that reads
 * them at compile time, and changing a value means recompiling those callers. Several groups reuse
 * the same text; for example, MESSAGE appears as both a message type and a message data type, so a
 * raw string alone does not show which group it belongs to.
 */
package com.mivero.utils;

public class ConstantStrings {
    /**
     * Plain key names. Each value is compared as exact text, so a change in case or spelling makes
     * it a different key.
     */
    public static final String SHOW_CONTACT_PERMISSION = "ShowContactPermission";
    public static final String BUSINESS_ID = "business-id";
    public static final String BUSINESS_NAME = "business-name";
    public static final String BUSINESS_ENGLISH_NAME = "business-english-name";
    public static final String HAS_PHONE_NUMBER = "hasPhoneNumber";
    public static final String CHECKINS = "checkins";
    public static final String UUID = "uuid";
    public static final String CHECKIN_ENTITY = "checkinEntity";
    public static final String USER_ENTITY = "user-entity";
    public static final String ENTITY_TYPE = "entity-type";
    public static final String BUSINESS = "business";
    public static final String PROFILE = "profile";
    public static final String ONLY_MEDIA = "onlyMedia";
    public static final String OFFLINE_ID = "offlineId";
    public static final String HASHTAG = "hashtag";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String METATAG = "metaTag";
    public static final String GOOGLE_LOGIN = "googleLogin";
    public static final String REFRESH_TOKEN = "refreshToken";
    public static final String USERID = "userId";
    public static final String ID = "id";
    public static final String MY_SCORE = "myScore";
    public static final String SHOW_MEDIA = "showMedia";
    public static final String LINK = "link";
    public static final String MAX_DISTANCE = "maxDistance";
    public static final String MIN_DISTANCE = "minDistance";
    public static final String SORT_TYPE = "sortType";
    public static final String QUERY_TYPE = "queryType";
    public static final String PAGE = "page";
    public static final String REASON = "reason";
    public static final String POSITION = "position";
    public static final String REQUEST_ADD_BUSINESS_FOR_CHEKCIN = "requestAddBusinessForChekcin";
    public static final String FROM_BUSINESS = "from_business";
    public static final String SETUP_ID = "setupId";
    public static final String IS_FIRST_TIME = "isFirstTime";
    public static final String CONTACTS_INSERTED = "contactInserted";

    /**
     * Root address of the second API version; the value ends with a slash.
     */
    public static final String API_V2_ROOT = "https://api.app.example/";
    /**
     * Message type names. Several come in present and past pairs, such as JOIN and JOINED,
     * CREATE_CONVERSATION and CONVERSATION_CREATED, and CLEAR_HISTORY and HISTORY_CLEARED.
     */
    public static final String MESSAGE_TYPE_CONVERSATION_DATA = "CONVERSATION_DATA";
    public static final String MESSAGE_TYPE_MESSAGE = "MESSAGE";
    public static final String MESSAGE_TYPE_STATUS = "STATUS";
    public static final String MESSAGE_TYPE_IS_TYPING = "IS_TYPING";
    public static final String MESSAGE_TYPE_SEEN = "SEEN";
    public static final String MESSAGE_TYPE_SEEN_RECEIVED = "SEEN_RECEIVED";
    public static final String MESSAGE_TYPE_JOINED = "JOINED";
    public static final String MESSAGE_TYPE_JOIN = "JOIN";
    public static final String MESSAGE_TYPE_LINK_INFO = "LINK_INFO";
    public static final String MESSAGE_TYPE_CREATE_CONVERSATION = "CREATE_CONVERSATION";
    public static final String MESSAGE_TYPE_CONVERSATION_CREATED = "CONVERSATION_CREATED";
    public static final String MESSAGE_TYPE_CHECK_STATUS = "CHECK_STATUS";
    public static final String MESSAGE_TYPE_QUERY_CONVERSATION = "QUERY_CONVERSATION";
    public static final String MESSAGE_TYPE_QUERY = "QUERY";
    public static final String MESSAGE_TYPE_SEND_MESSAGE = "SEND_MESSAGE";
    public static final String MESSAGE_TYPE_CLEAR_HISTORY = "CLEAR_HISTORY";
    public static final String MESSAGE_TYPE_HISTORY_CLEARED = "HISTORY_CLEARED";
    public static final String MESSAGE_TYPE_QUERY_RESULT = "QUERY_RESULT";
    public static final String MESSAGE_TYPE_SENT = "SENT";
    public static final String MESSAGE_TYPE_DELIVERED_TO_SERVER = "DELIVERED_TO_SERVER";
    public static final String MESSAGE_TYPE_CONVERSATION_CONTROL = "CONVERSATION_CONTROL";
    public static final String MESSAGE_TYPE_BLOCK = "BLOCK";
    public static final String MESSAGE_TYPE_UNBLOCK = "UNBLOCK";

    /**
     * Error type names, kept apart from the message types above.
     */
    public static final String MESSAGE_ERROR_TYPE_FRIENDSHIP_IS_RUINED = "FRIENDSHIP_IS_RUINED";
    public static final String MESSAGE_ERROR_TYPE_USER_NOT_EXIST = "USER_NOT_EXIST";
    public static final String MESSAGE_ERROR_TYPE_CONVERSATION_NOT_EXIST = "CONVERSATION_NOT_EXIST";
    public static final String MESSAGE_ERROR_TYPE_CONVERSATION_IS_DUPLICATED = "CONVERSATION_IS_DUPLICATED";

    /**
     * Control action names; LEAVE and HARD_LEAVE are distinct strings.
     */
    public static final String MESSAGE_CONTROL_ADD_MEMBER = "ADD_MEMBER";
    public static final String MESSAGE_CONTROL_KICK_MEMBER = "KICK_MEMBER";
    public static final String MESSAGE_CONTROL_REMOVE_GROUP = "REMOVE_GROUP";
    public static final String MESSAGE_CONTROL_LEAVE = "LEAVE";
    public static final String MESSAGE_CONTROL_HARD_LEAVE = "HARD_LEAVE";

    /**
     * Status names, as upper-case words matched exactly.
     */
    public static final String MESSAGE_STATUS_DELETED = "DELETED";
    public static final String MESSAGE_STATUS_NORMAL = "NORMAL";
    public static final String MESSAGE_STATUS_EDITED = "EDITED";
    public static final String MESSAGE_STATUS_CONTROL = "CONTROL";

    /**
     * Data type names. MESSAGE has exactly the same text as MESSAGE_TYPE_MESSAGE, so code that
     * switches on the raw string cannot tell the two apart.
     */
    public static final String MESSAGE_DATA_TYPE_MESSAGE = "MESSAGE";
    public static final String MESSAGE_DATA_TYPE_MEDIA = "MEDIA";
    public static final String MESSAGE_DATA_TYPE_GROUP = "GROUP";
    public static final String MESSAGE_DATA_TYPE_DIRECT = "DIRECT";
    public static final String MESSAGE_DATA_TYPE_LEFT = "LEFT";
    public static final String MESSAGE_DATA_TYPE_MEMBER_ADDED = "MEMBER_ADDED";
    public static final String MESSAGE_DATA_TYPE_MEMBER_KICKED = "MEMBER_KICKED";
    public static final String MESSAGE_DATA_TYPE_UNSEEN = "UNSEEN";
    public static final String MESSAGE_DATA_TYPE_ALL = "ALL";
    public static final String MESSAGE_DATA_TYPE_RECEIVER_UNSEEN = "RECEIVER_UNSEEN";
    public static final String MESSAGE_DATA_TYPE_NOT_DELIVERED = "NOT_DELIVERED";
    public static final String MESSAGE_DATA_TYPE_REMOVED_CONVERSATION = "REMOVED_CONVERSATION";

    /**
     * A date pattern in standard Java syntax with millisecond precision. T and Z are quoted
     * literals, so the pattern carries no zone of its own, and the formatter's time zone decides
     * which clock the digits show.
     */
    public static final String DATE_FORMAT_SOCKET = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";


    /**
     * Web page address, kept as a constant alongside the API root.
     */
    public static final String terms_of_service = "https://app.example/privacy-policy/";
}
