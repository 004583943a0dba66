/*
 * Defines shared text constants so other classes can refer to one literal by name instead of
 * retyping it. Nearly every member is a public static final String holding a short key, written in
 * a mix of styles: hyphens, spaces, camelCase and some capitals. A few values are HTTP header
 * names, a font path, database names or a web address, and the last member is a string array. The
 * class keeps no state besides these fields and has no methods, so nothing needs to be called in
 * any order. Because each String here is a compile-time constant, javac copies its text into every
 * class that uses it, so a changed value reaches those classes only once they are recompiled too.
 */
package com.mivero.data.data_structures;

/**
 * Holds only static members and declares no constructor, so Java supplies a public no-argument
 * one. An instance would carry nothing, and all use goes through the class name, as in
 * ConstantStrings.TOKEN.
 */
public class ConstantStrings {
    /**
     * Differs from the next constant only by the leading "font/" folder segment. Code that starts
     * from the bare file name must add that folder itself to reach the same relative path this
     * value already names.
     */
    public static final String FONT_IRANSANS_MOBILE_TTF = "font/IRANSansMobile.ttf";
    /**
     * Bare file name with no folder part, the same file name that ends the path in the constant
     * above.
     */
    public static final String IRANSANS_MOBILE_TTF = "IRANSansMobile.ttf";
    public static final String INSTAGRAM = "instagram";
    /**
     * Uses camelCase like IS_BLOCKED further down, but the two texts differ ("iamBlocked" and
     * "isBlocked"). They are separate keys, and a value stored under one is not found under the
     * other.
     */
    public static final String IAM_BLOCKED = "iamBlocked";
    public static final String WHITE = "white";
    public static final String SITE = "site";
    /**
     * Its companion key OFFER_DSC appears further down, not beside it; both use the lowercase,
     * hyphenated style.
     */
    public static final String OFFER_TITLE = "offer-title";
    /**
     * LONGITUDE and LATITUDE hold the full words, while LONG and LAT further down hold the short
     * forms. The four are distinct strings, so reader and writer must use the same pair.
     */
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String CATEGORIES = "Categories";
    public static final String IS_ADMIN = "is-admin";
    public static final String PRIVATE_STATUS = "private-status";
    /**
     * Keys compare by exact text, and this group separates words with spaces rather than hyphens.
     * For example "recent follow" and "recent-follow" are different keys, so a new constant must
     * copy the other side's spelling, separator included.
     */
    public static final String RECENT_ACTIVITY_FOLLOW = "recent follow";
    public static final String RECENT_ACTIVITY = "recent activity";
    /**
     * Counter keys kept together. Each is hyphenated and ends in "-count", which sets them apart
     * from the space-separated "recent ..." keys on either side.
     */
    public static final String FOLLOWING_COUNT = "following-count";
    public static final String FOLLOWER_COUNT = "follower-count";
    public static final String REVIEW_COUNT = "review-count";
    public static final String PHOTO_COUNT = "photo-count";
    /**
     * These three share the "recent " prefix with the two activity keys above. All five use
     * spaces, not hyphens.
     */
    public static final String RECENT_PHOTOS = "recent photos";
    public static final String RECENT_REVIEWS = "recent reviews";
    public static final String RECENT_CHECK_INS = "recent check ins";
    /**
     * SHOW is a single lowercase word, while SHOW_REFERAL further down holds the longer,
     * space-separated "show referal". Neither is a prefix match for the other in an exact lookup.
     */
    public static final String SHOW = "show";
    /**
     * "nickname" has no separator, while NICK_NAME further down holds "nick-name". The two are
     * distinct keys despite the similar field names.
     */
    public static final String NICKNAME = "nickname";
    public static final String OFFER_DSC = "offer-dsc";
    public static final String MOVED = "moved";
    public static final String CLOSED = "closed";

    /**
     * Photo keys follow a "photo-" prefix scheme. The review keys (REVIEW_MENTION onward) and
     * check-in keys (CHECKIN_MENTION onward) reuse the same suffixes -mention, -liked, -like and
     * -numbers. Keys ending in -like and -liked differ by one letter and are different strings.
     */
    public static final String DEFAULT_IMAGE = "default-image";
    public static final String PHOTO_TAG = "photo-tag";
    public static final String PHOTO_MENTION = "photo-mention";
    public static final String PHOTO_LIKED = "photo-liked";
    public static final String PHOTO_LIKE = "photo-like";
    public static final String PHOTO_NUMBERS = "photo-numbers";
    /**
     * Hyphenated plural key, in the same "-entities" style as the many entity-list keys that
     * follow.
     */
    public static final String MENTIONED_ENTITIES = "mentioned-entities";

    /**
     * Mixes styles within one value: a hyphen after "user", then camelCase "reviewLike". A reader
     * must match that mixed casing exactly.
     */
    public static final String USER_BOOKMARK = "user-bookmark";
    public static final String USER_REVIEW_LIKE = "user-reviewLike";
    /**
     * Holds the same text as BUSINESS_ENTITY further down. Equal string constants are interned by
     * the JVM, so both names yield the same String object and either can be used. Changing only
     * one of them would split them into two different keys.
     */
    public static final String BUSINESS_ENTITY1 = "business-entity";
    public static final String CLAIM_ENTITIES = "claim-entities";
    /**
     * Same text as REVIEW_ENTITIES further down, so the two names are interchangeable as long as
     * neither value is changed alone.
     */
    public static final String REVIEW_ENTITIES1 = "review-entities";


    /**
     * Singular and lowercase. The CATEGORIES key above is "Categories" with a capital C, and
     * CATEGORY further down is just "category", so all three are distinct.
     */
    public static final String CATEGORY_ENTITY = "category-entity";

    /**
     * REVIEW_REPLY belongs to the "review-" family but sits apart from REVIEW_MENTION and the
     * rest. The check-in family below it also has a -reply key.
     */
    public static final String REVIEW_REPLY = "review-reply";

    public static final String REVIEW_MENTION = "review-mention";
    public static final String REVIEW_LIKED = "review-liked";
    public static final String REVIEW_LIKE = "review-like";
    public static final String REVIEW_NUMBERS = "review-numbers";
    public static final String REVIEW_ID = "review-id";
    /**
     * These two flags use spaces between words, unlike the hyphenated review keys just above them.
     */
    public static final String IS_SINGLE_POST = "is single post";
    public static final String IS_ROUTING = "is routing";
    public static final String TOKEN = "token";

    /**
     * Same text as BUSINESS_ENTITY1 above; see the note there on shared values.
     */
    public static final String BUSINESS_ENTITY = "business-entity";

    public static final String REVIEW_ENTITIES = "review-entities";
    /**
     * Singular counterpart of REVIEW_ENTITIES on the line above. The two differ only by the
     * trailing "ies" against "y", so they are separate keys.
     */
    public static final String REVIEW_ENTITY = "review-entity";
    public static final String PHOTO_ENTITIES = "photo-entities";

    public static final String LAST_TAG = "last tag";
    /**
     * Both values are camelCase; EDIT_ID's value ends in a capital "ID". Case matters in String
     * comparison, so "editId" would not match.
     */
    public static final String SEARCH_KEY = "searchKey";
    public static final String EDIT_ID = "editID";
    public static final String ADS_DESCRIPTION = "ads-description";
    /**
     * This run of entity keys all end in "-entities" or "-entity". The plural and singular forms
     * are distinct, so a list and a single item can sit under different keys.
     */
    public static final String MESSAGE_ENTITIES = "message-entities";
    public static final String AD_MESSAGE = "ad-message";
    public static final String BUSINESS_NAME = "business-name";
    public static final String PHOTO_REPLY = "photo-reply";
    public static final String ADS_BUSINESS_ENTITY = "ads-business-entity";
    public static final String EVENT_HISTORY = "event-history";
    public static final String PUBLISHER_ENTITY = "publisher-entity";
    /**
     * Sender, receiver and requested-user keys share the "-user-entity" suffix and differ only in
     * their first word.
     */
    public static final String SENDER_USER_ENTITY = "sender-user-entity";
    public static final String RECEIVER_USER_ENTITY = "receiver-user-entity";
    public static final String REQUESTED_USER_ENTITY = "requested-user-entity";
    public static final String NOTIFICATION_TYPE = "notification-type";
    public static final String LANGUAGE = "language";
    public static final String MOBILE = "mobile";
    /**
     * Short forms of the coordinate keys. See LONGITUDE and LATITUDE near the top for the
     * full-word versions, which are different strings.
     */
    public static final String LONG = "long";
    public static final String LAT = "lat";
    public static final String BUSINESS_OWNER = "business-owner";

    /**
     * camelCase value, unlike the plain lowercase PROFILE on the next line and the space-separated
     * CURRENT_CITY_ID further down.
     */
    public static final String PROFILE_CITY = "profileCity";
    public static final String PROFILE = "profile";
    /**
     * "user-id" with a hyphen is not the same key as USER_ID further down, which holds "user id"
     * with a space.
     */
    public static final String USER_ID1 = "user-id";
    /**
     * Same text as USER_NAME further down, so either name gives the same key, while USER_LNAME and
     * USERNAME hold different strings.
     */
    public static final String USER_NAME1 = "user-name";
    /**
     * Check-in keys mirror the photo and review families, adding -reply and -id forms. The bare
     * CHECKIN key at the end of the group is a separate string from every prefixed one.
     */
    public static final String CHECKIN_REPLY = "checkin-reply";
    public static final String CHECKIN_MENTION = "checkin-mention";
    public static final String CHECKIN_LIKED = "checkin-liked";
    public static final String CHECKIN_LIKE = "checkin-like";
    public static final String CHECKIN_NUMBERS = "checkin-numbers";
    public static final String CHECKIN_ID = "checkin-id";
    public static final String CHECKIN = "checkin";

    public static final String NUMBER = "number";


    /**
     * This group uses single lowercase words, apart from this space-separated first key. Each
     * value is matched exactly as written here.
     */
    public static final String NOTIFICATION_SETTONG = "notification settong";
    public static final String BROADCAST = "broadcast";
    public static final String SOUND = "sound";
    public static final String VIBRE = "vibre";
    /**
     * POINT holds lowercase "point", while POINTS further down holds "Points" with a capital P and
     * a final s.
     */
    public static final String POINT = "point";
    /**
     * "user-img" and USER_IMAGE's "user-image" further down are different keys, as are
     * "user-lname" here and LAST_NAME's "last-name".
     */
    public static final String USER_IMG = "user-img";
    public static final String USER_LNAME = "user-lname";


    public static final String USER_NAME = "user-name";

    public static final String NAME = "name";
    public static final String CLAIM_STATUS = "claim-status";
    public static final String IS_EMERGENCY = "is-emergency";
    /**
     * CHECKIN_ENTITIES ("checkin-entities") and CHECKIN_ENTITES a few lines down
     * ("checkin-entites") differ by one letter. They are two separate keys, so pick the one whose
     * text the other side uses.
     */
    public static final String CHECKIN_ENTITIES = "checkin-entities";
    public static final String VOTE_NUMBER = "vote-number";
    /**
     * BUSINESS_SCORE, SCORE and RATE are three distinct keys, and none is a prefix of another for
     * an exact match.
     */
    public static final String BUSINESS_SCORE = "business-score";
    public static final String REVIEW = "review";
    public static final String CHECKIN_ENTITES = "checkin-entites";
    public static final String SCORE = "score";
    public static final String RATE = "rate";
    /**
     * NOTIF is the base form, and NOTIF_01 and NOTIF_02 further down add numbered suffixes. All
     * three are separate keys.
     */
    public static final String NOTIF = "notif";
    public static final String STATUS = "status";
    public static final String BUSINESS_ENTITIES = "business-entities";
    public static final String RELATED_BUSINESS_ENTITIES = "related-business-entities";
    public static final String STATE_ENTITIES = "state-entities";
    public static final String DESCRIPTION = "description";
    public static final String VERSION = "version";
    /**
     * Space-separated "user id", unlike USER_ID1's hyphenated "user-id" above. CURRENT_CITY_ID
     * follows the same space style.
     */
    public static final String USER_ID = "user id";
    public static final String CURRENT_CITY_ID = "current city id";
    /**
     * "ispost" is written as one word with no separator and no capital letters.
     */
    public static final String IS_POST = "ispost";
    public static final String TIMES = "times";
    public static final String TAG = "tag";
    public static final String PHOTO = "photo";
    public static final String CATEGORY = "category";
    public static final String PHONE_ENTITIES = "phone-entities";
    /**
     * ID is the plain lowercase "id". Many compound keys end in "-id" but hold their own full
     * text, not this value.
     */
    public static final String ID = "id";
    public static final String BUSINESS_PHOTO = "business-photo";
    public static final String BUSINESS_ADDRESS = "business-address";
    public static final String BUSINESS_TAG = "business-tag";
    public static final String BUSINESS_DETAILS = "business-details";
    public static final String USER_IMAGE = "user-image";
    public static final String REPORT = "report";
    public static final String REMOVE = "remove";
    public static final String EDITED_BUSINESSES = "edited-businesses";
    public static final String COLOR = "color";
    public static final String NOTIF_02 = "notif-02";
    public static final String VISITS = "visits";
    /**
     * "Cookie" is the HTTP request header that carries cookies. COOKIES_HEADER further down holds
     * "Set-Cookie", the response header a server uses to set them. HTTP header names compare
     * without regard to case, unlike the other keys here.
     */
    public static final String COOKIE = "Cookie";
    public static final String SESSION = "session";

    /**
     * FIRST_NAME and LAST_NAME are hyphenated, while NAME, USERNAME and USER_NAME below them hold
     * three further distinct texts.
     */
    public static final String FIRST_NAME = "first-name";
    public static final String LAST_NAME = "last-name";
    public static final String TYPE = "type";
    public static final String TEXT = "text";
    public static final String ADDRESS = "address";
    /**
     * camelCase flag keys. IS_FOLLOW here, IS_FOLLOW_WAIT further down and IS_FOLLOWING
     * ("is-following", hyphenated) are three distinct strings.
     */
    public static final String IS_BLOCKED = "isBlocked";
    public static final String DATE = "date";
    public static final String URL = "url";
    public static final String IS_FOLLOW = "isFollow";
    public static final String EMAIL = "email";
    public static final String USER_ENTITIES = "user-entities";
    public static final String USER_ENTITY = "user-entity";
    /**
     * Response-header counterpart of COOKIE above. It holds the exact header name, capitals and
     * hyphen included.
     */
    public static final String COOKIES_HEADER = "Set-Cookie";
    public static final String DETAIL = "detail";
    public static final String AUTHOR = "author";
    public static final String BUSINESS = "business";
    public static final String USERNAME = "username";
    public static final String TITLE = "title";
    public static final String PARENT = "parent";
    public static final String LIKE = "like";
    public static final String NOTIFICATION_ENTITIES = "notification-entities";
    /**
     * Mixes hyphens with capitals inside the value ("action-Entity-Id"), so a lowercase spelling
     * of it would not match.
     */
    public static final String ACTION_ENTITY_ID = "action-Entity-Id";
    public static final String PHONE = "phone";
    /**
     * Written wholly in capitals with hyphens, in the style of a header name rather than the
     * lowercase keys around it.
     */
    public static final String CLIENT_SESSION_ID = "CLIENT-SESSION-ID";
    public static final String REFERRAL_CODE = "referral-code";
    public static final String FOLLOWING_ENTITIES = "following-entities";
    /**
     * Joins camelCase and a hyphen ("followRequest-entities"), while FOLLOW_REQUEST two lines down
     * is all lowercase with a hyphen.
     */
    public static final String FOLLOW_REQUEST_ENTITIES = "followRequest-entities";
    public static final String BLOCK_USER_ENTITIES = "block-user-entities";
    public static final String FOLLOW_REQUEST = "follow-request";
    public static final String MENTION = "mention";
    public static final String CONTENT = "content";
    public static final String ACCEPT = "accept";
    public static final String PRICE = "price";
    public static final String GENDER = "gender";
    public static final String ACTIVITY_ENTITIES = "activity-entities";
    public static final String EVENT_ENTITIES = "event-entities";
    public static final String COMMENT = "comment";
    /**
     * The two leader keys use spaces, while LEADER_BOARD on the line after them holds the
     * hyphenated "leader-board".
     */
    public static final String PUBLIC_LEADER = "public leader";
    public static final String PRIVATE_LEADER = "private leader";
    public static final String LEADER_BOARD = "leader-board";
    public static final String CORRIDOR = "corridor";
    public static final String DISTRICT = "district";
    public static final String CITY = "city";
    /**
     * STATE and STATES differ only by the final s and are separate keys. STATE_ID and
     * STATE_ENTITIES hold longer hyphenated forms.
     */
    public static final String STATE = "state";
    public static final String STATES = "states";
    /**
     * Mixes camelCase and a hyphen. VERSION, defined earlier, holds just "version".
     */
    public static final String APP_VERSION_ENTITY = "appVersion-entity";
    public static final String LIKES = "likes";
    public static final String REPLY_ENTITIES = "reply-entities";
    public static final String REPLY_COUNT = "reply-count";
    /**
     * Space-separated flags. SHOW_REFERAL's value is spelled "referal", while REFERRAL_CODE's is
     * "referral-code", so the two texts do not share a common root.
     */
    public static final String IS_FIRST_TIME = "is first time";
    public static final String BIO = "bio";
    public static final String SHOW_REFERAL = "show referal";
    public static final String IS_FOLLOW_WAIT = "isFollowWait";
    public static final String EVENT_ID = "event-id";
    public static final String EVENT = "event";
    public static final String STATE_ID = "state-id";
    public static final String ACTIVE_STATUS = "active-status";
    public static final String FOLLOW = "follow";
    public static final String LOGIN = "login";
    /**
     * Plain lowercase word. The database name just below differs from it by the "Db" suffix.
     */
    public static final String MIVERO = "mivero";
    /**
     * Name of a database. It is kept apart from MIVERO_DB_NOTIFICATION, which names a second
     * database, so the two stores do not collide.
     */
    public static final String MIVERO_DB = "miveroDb";
    public static final String ADMIN = "admin";
    public static final String UPDATE = "update";
    public static final String RED = "red";
    /**
     * WC and ATM further down are stored in capitals, so a lowercase spelling would not match.
     */
    public static final String WC = "WC";
    public static final String SEARCH_CATEGORY = "search category";
    public static final String NOTIF_01 = "notif-01";
    /**
     * "Success" starts with a capital S, and String.equals is case-sensitive, so a lowercase
     * "success" is not equal to it.
     */
    public static final String SUCCESS = "Success";
    public static final String MESSAGE = "message";
    public static final String IS_FOLLOWING = "is-following";
    public static final String ATM = "ATM";
    /**
     * camelCase value, unlike the space-separated CACHE_START further down.
     */
    public static final String LAST_UPDATE = "lastUpdate";

    /**
     * Separate database name for notifications, distinct from MIVERO_DB.
     */
    public final static String MIVERO_DB_NOTIFICATION = "notification_database";

    /**
     * Field names here start in lowercase, unlike the rest. The value "is From tag" mixes a
     * capital F with spaces, and it must be matched with that exact casing.
     */
    public static final String isFromTag = "is From tag";
    /**
     * "is nearby" and NEAR_ME's "near me" further down are unrelated strings despite their similar
     * sense.
     */
    public static final String isNearby = "is nearby";
    public static final String CLOSED_REPORTS = "closed-reports";
    /**
     * camelCase value, as is TEXT_COLOR's, while TOOLBAR_COLOR uses a space. COLOR, defined
     * earlier, holds just "color".
     */
    public static final String TRANSLATION_Y = "translationY";
    public static final String TOOLBAR_COLOR = "toolbar color";
    public static final String TEXT_COLOR = "textColor";

    public static final String BOOKMARK_ENTITIES = "bookmark-entities";
    /**
     * Capitalised "Neighbours", like CATEGORIES and POINTS. A lookup with a lowercase first letter
     * would not match.
     */
    public static final String NEIGHBOURS = "Neighbours";
    public static final String CHECKED = "checked";

    public static final String BLOCK = "block";
    public static final String BOOK_ENTITIES = "book-entities";
    public static final String CACHE_START = "cache start";
    public static final String CALL_TO_ACTION = "call-to-action";
    public static final String CAT_NAME = "catName";
    public static final String DIRECT_MESSAGE = "direct-message";
    public static final String DISTANCE = "distance";
    public static final String DUPLICATE = "duplicate";
    public static final String GUIDE = "guide";
    public static final String IMAGE = "image";
    /**
     * Capitalised and hyphenated ("Invalid-User"), unlike NOT_CONFIRMED further down, which is
     * lowercase with a space.
     */
    public static final String INVALID_USER = "Invalid-User";
    public static final String LIKED = "liked";
    public static final String NEAR_ME = "near me";
    /**
     * "nick-name" with a hyphen is a separate key from NICKNAME's "nickname" near the top.
     */
    public static final String NICK_NAME = "nick-name";
    /**
     * Uses an underscore separator, as the notification database name does, rather than the
     * hyphens most keys use.
     */
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOT_CONFIRMED = "not confirmed";
    public static final String PHOTO_ID = "photo-id";
    /**
     * Capital P and plural, unlike POINT's "point".
     */
    public static final String POINTS = "Points";
    public static final String REPLY = "reply";
    public static final String RESULT = "result";
    public static final String SEEN = "seen";
    public static final String WEBSITE = "website";

    /**
     * The only constant here whose value is a complete web address rather than a key or file name.
     */
    public static final String terms_of_service = "http://www.cityportal.example/termofServices.jsp";
    public static final String TWITTER = "twitter";
    public static final String YAHOO = "yahoo";
    public static final String TELEGRAM = "telegram";
    /**
     * Lowercase field name like isFromTag and isNearby, and its value is camelCase with no spaces.
     */
    public static final String isItem = "isItem";

    /**
     * Array of escaped non-Latin entries. Some entries begin with digits, and a few end in a space
     * inside the literal. String comparison is exact, so a search against this array matches an
     * entry only if every character, trailing space included, is the same. Since final fixes only
     * the reference, every reader shares this one array object and sees any change made to its
     * slots.
     */
    public static final String[] places = {"\u062d\u0635\u0627\u0631\u0639\u0644\u06cc",
            "\u0641\u0631\u0645\u0627\u0646\u06cc\u0647", "\u0627\u0648\u06cc\u0646", "\u062f\u0631\u06a9\u0647",
            "\u0632\u0639\u0641\u0631\u0627\u0646\u06cc\u0647", "\u0645\u062d\u0645\u0648\u062f\u06cc\u0647",
            "\u0648\u0644\u0646\u062c\u06a9",
            "\u0627\u0645\u0627\u0645\u0632\u0627\u062f\u0647 \u0642\u0627\u0633\u0645",
            "\u062f\u0631\u0628\u0646\u062f", "\u06af\u0644\u0627\u0628 \u062f\u0631\u0647",
            "\u062c\u0645\u0627\u0631\u0627\u0646", "\u062f\u0632\u0627\u0634\u06cc\u0628",
            "\u0646\u06cc\u0627\u0648\u0631\u0627\u0646", "\u0627\u0631\u0627\u062c",
            "\u06a9\u0627\u0634\u0627\u0646\u06a9",
            "\u0634\u0647\u0631\u06a9 \u062f\u0627\u0646\u0634\u06af\u0627\u0647",
            "\u0634\u0647\u0631\u06a9 \u0646\u0641\u062a", "\u062f\u0627\u0631\u0627\u0628\u0627\u062f",
            "\u0628\u0627\u063a \u0641\u0631\u062f\u0648\u0633", "\u062a\u062c\u0631\u06cc\u0634",
            "\u0642\u06cc\u0637\u0631\u06cc\u0647", "\u0686\u06cc\u0630\u0632", "\u0627\u0632\u06af\u0644",
            "\u0633\u0648\u0647\u0627\u0646\u06a9", "\u0645\u062d\u0644\u0627\u062a\u06cc",
            "\u0627\u0645\u0627\u0645 \u0639\u0644\u06cc", "\u0635\u062f\u0631", "\u0627\u0642\u062f\u0633\u06cc\u0647",
            "\u0641\u0631\u0634\u062a\u0647", "\u0627\u0646\u062f\u0631\u0632\u06af\u0648", "\u0627\u0631\u062a\u0634",
            "\u067e\u0627\u0631\u06a9 \u0648\u06cc", "\u062c\u0645\u0634\u06cc\u062f\u06cc\u0647",
            "\u062f\u06cc\u0628\u0627\u062c\u06cc", "\u0633\u0639\u062f\u0622\u0628\u0627\u062f",
            "\u0635\u0627\u062d\u0628\u0642\u0631\u0627\u0646\u06cc\u0647",
            "\u0645\u0642\u062f\u0633 \u0627\u0631\u062f\u0628\u06cc\u0644\u06cc",
            "\u0645\u06cc\u0646\u06cc \u0633\u06cc\u062a\u06cc", "\u0646\u0648\u0628\u0646\u06cc\u0627\u062f",
            "\u0648\u0644\u06cc\u0639\u0635\u0631", "\u06a9\u0627\u0645\u0631\u0627\u0646\u06cc\u0647",
            "\u0633\u0639\u0627\u062f\u062a \u0622\u0628\u0627\u062f", "\u0645\u062f\u06cc\u0631\u06cc\u062a",
            "\u06a9\u0648\u0647\u0633\u0627\u0631", "\u067e\u0648\u0646\u06a9",
            "\u0686\u0648\u0628 \u062a\u0631\u0627\u0634", "\u062e\u0631\u0645 \u0631\u0648\u062f\u06cc",
            "\u0635\u0627\u062f\u0642\u06cc\u0647", "\u0634\u0647\u0631\u0622\u0631\u0627",
            "\u06a9\u0648\u06cc \u0646\u0635\u0631", "\u067e\u0631\u062f\u06cc\u0633\u0627\u0646",
            "\u0634\u0647\u0631\u06a9 \u0622\u0632\u0645\u0627\u06cc\u0634",
            "\u062a\u0647\u0631\u0627\u0646 \u0648\u06cc\u0644\u0627",
            "\u0628\u0631\u0642 \u0622\u0644\u0633\u062a\u0648\u0645", "\u0637\u0631\u0634\u062a",
            "\u0647\u0645\u0627\u064a\u0648\u0646\u0634\u0647\u0631", "\u062a\u0648\u062d\u06cc\u062f",
            "\u0634\u0627\u062f\u0645\u0647\u0631", "\u0627\u06cc\u0648\u0627\u0646\u06a9", "\u062f\u0631\u06cc\u0627",
            "\u0634\u0647\u0631\u06a9 \u063a\u0631\u0628", "\u0622\u0633\u0645\u0627\u0646\u0647\u0627",
            "\u062f\u0631\u062e\u062a\u06cc", "\u0641\u0631\u062d\u0632\u0627\u062f",
            "\u0645\u062e\u0627\u0628\u0631\u0627\u062a",
            "\u0627\u062a\u0648\u0628\u0627\u0646 \u062d\u06a9\u06cc\u0645",
            "\u0633\u062a\u0627\u0631\u062e\u0627\u0646", "\u0645\u0631\u0632\u062f\u0627\u0631\u0627\u0646",
            "\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc\u0647", "\u067e\u0627\u0633\u062f\u0627\u0631\u0627\u0646",
            "\u062f\u0631\u0648\u0633", "\u062f\u0648\u0644\u062a", "\u062f\u06cc\u0628\u0627\u062c\u06cc",
            "\u062c\u0631\u062f\u0646", "\u0633\u06cc\u062f\u062e\u0646\u062f\u0627\u0646", "\u0638\u0641\u0631",
            "\u0642\u0644\u0647\u06a9", "\u0645\u06cc\u0631\u062f\u0627\u0645\u0627\u062f", "\u0648\u0646\u06a9",
            "\u0628\u0644\u0648\u0627\u0631 \u067e\u0631\u0648\u06cc\u0646",
            "\u062a\u0647\u0631\u0627\u0646\u067e\u0627\u0631\u0633", "\u062d\u06a9\u06cc\u0645\u06cc\u0647",
            "\u0633\u0631\u0627\u062c", "\u0645\u062c\u06cc\u062f\u06cc\u0647",
            "\u0634\u0645\u06cc\u0631\u0627\u0646 \u0646\u0648", "\u0639\u0644\u0645 \u0648 \u0635\u0646\u0639\u062a",
            "\u0641\u0631\u062c\u0627\u0645", "\u0642\u0646\u0627\u062a \u06a9\u0648\u062b\u0631",
            "\u0644\u0648\u06cc\u0632\u0627\u0646", "\u0645\u0647\u0631\u0627\u0646", "\u0646\u0627\u0631\u0645\u06a9",
            "\u0647\u0631\u0648\u06cc", "\u0647\u0646\u06af\u0627\u0645",
            "\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0643\u0627\u0634\u0627\u0646\u06cc",
            "\u0627\u0634\u0631\u0641\u06cc \u0627\u0635\u0641\u0647\u0627\u0646\u06cc",
            "\u0628\u0627\u063a \u0641\u06cc\u0636", "\u0628\u0644\u0648\u0627\u0631 \u0641\u0631\u062f\u0648\u0633",
            "\u067e\u0648\u0646\u06a9", "\u062c\u0646\u062a \u0622\u0628\u0627\u062f", "\u062d\u0635\u0627\u0631\u06a9",
            "\u0633\u0627\u0632\u0645\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647",
            "\u0634\u0627\u0647\u06cc\u0646", "\u0634\u0647\u0631\u0627\u0646",
            "\u0634\u0647\u0631\u0632\u064a\u0628\u0627", "\u0622\u067e\u0627\u062f\u0627\u0646\u0627",
            "\u0627\u06a9\u0628\u0627\u062a\u0627\u0646",
            "\u0634\u0647\u0631\u06a9 \u0627\u0646\u062f\u06cc\u0634\u0647",
            "\u0634\u0647\u0631\u06a9 \u067e\u0631\u0648\u0627\u0632", "\u06a9\u0648\u0647\u0633\u0627\u0631",
            "\u0634\u0647\u0631\u06a9 \u0646\u0641\u062a",
            "\u0634\u0647\u0631\u06a9 \u0648\u0627\u0644\u0641\u062c\u0631", "\u06a9\u0646",
            "\u06a9\u0648\u06cc \u0627\u0631\u0645", "\u06a9\u0648\u06cc \u0628\u06cc\u0645\u0647",
            "\u0622\u0631\u0698\u0627\u0646\u062a\u06cc\u0646", "\u0627\u0645\u06cc\u0631\u0622\u0628\u0627\u062f",
            "\u0627\u06cc\u0631\u0627\u0646\u0634\u0647\u0631", "\u0628\u0647\u062c\u062a \u0622\u0628\u0627\u062f",
            "\u067e\u0627\u0631\u06a9 \u0644\u0627\u0644\u0647", "\u0631\u0641\u062a\u06af\u0631",
            "\u062c\u0645\u0627\u0644\u0632\u0627\u062f\u0647",
            "\u062f\u0627\u0646\u0634\u06af\u0627\u0647 \u062a\u0647\u0631\u0627\u0646",
            "\u0634\u0631\u06cc\u0639\u062a\u06cc", "\u0634\u06cc\u0631\u0627\u0632",
            "\u0639\u0628\u0627\u0633 \u0622\u0628\u0627\u062f", "\u0641\u0627\u0637\u0645\u06cc",
            "\u0642\u0627\u0626\u0645 \u0645\u0642\u0627\u0645 ", "\u0642\u0632\u0644 \u0642\u0644\u0639\u0647",
            "\u06a9\u0634\u0627\u0648\u0631\u0632", "\u06a9\u0631\u06cc\u0645\u062e\u0627\u0646",
            "\u06af\u0627\u0646\u062f\u06cc", "\u0645\u06cc\u062f\u0627\u0646 \u062c\u0647\u0627\u062f",
            "\u0645\u06cc\u062f\u0627\u0646 \u0648\u0644\u06cc\u0639\u0635\u0631", "\u0646\u0635\u0631\u062a",
            "\u06cc\u0648\u0633\u0641 \u0622\u0628\u0627\u062f", "\u0627\u062c\u0627\u0631\u0647 \u062f\u0627\u0631",
            "\u0627\u0645\u062c\u062f\u06cc\u0647", "\u0633\u0647\u0631\u0648\u0631\u062f\u06cc",
            "\u0628\u0647\u0627\u0631", "\u062d\u0634\u0645\u062a\u06cc\u0647",
            "\u062e\u0648\u0627\u062c\u0647 \u0646\u0635\u06cc\u0631 ", "\u0645\u062c\u06cc\u062f\u06cc\u0647",
            "\u0633\u0628\u0644\u0627\u0646", "\u0639\u0628\u0627\u0633 \u0622\u0628\u0627\u062f", "\u0642\u0635\u0631",
            "\u06a9\u0627\u062c", "\u0645\u0637\u0647\u0631\u06cc", "\u0646\u0627\u0645\u062c\u0648",
            "\u0646\u0638\u0627\u0645 \u0622\u0628\u0627\u062f", "\u0647\u0641\u062a \u062a\u06cc\u0631",
            "\u062a\u0633\u0644\u06cc\u062d\u0627\u062a", "\u062a\u0647\u0631\u0627\u0646\u067e\u0627\u0631\u0633",
            "\u062f\u0631\u062f\u0634\u062a", "\u0632\u0631\u06a9\u0634", "\u0641\u062f\u06a9",
            "\u06a9\u0631\u0645\u0627\u0646", "\u0644\u0634\u06a9\u0631",
            "\u0645\u062c\u06cc\u062f\u06cc\u0647 \u062c\u0646\u0648\u0628\u06cc", "\u0645\u062f\u0627\u0626\u0646",
            "\u0646\u0627\u0631\u0645\u06a9", "\u0648\u062d\u06cc\u062f\u06cc\u0647",
            "\u0647\u0641\u062a \u062d\u0648\u0636", "\u0627\u0633\u062a\u0627\u062f \u0645\u0639\u06cc\u0646",
            "\u0627\u0645\u0627\u0645\u0632\u0627\u062f\u0647 \u0639\u0628\u062f\u0627\u0644\u0644\u0647",
            "\u062f\u06a9\u062a\u0631 \u0647\u0648\u0634\u06cc\u0627\u0631",
            "\u0633\u0631\u0622\u0633\u06cc\u0627\u0628 \u0645\u0647\u0631\u0622\u0628\u0627\u062f",
            "\u0634\u0645\u0634\u06cc\u0631\u06cc", "\u0634\u0647\u06cc\u062f \u062f\u0633\u062a\u063a\u06cc\u0628",
            "\u0641\u062a\u062d", "\u0641\u0631\u0648\u062f\u06af\u0627\u0647", "\u0628\u0631\u06cc\u0627\u0646\u06a9",
            "\u062c\u06cc", "\u062c\u06cc\u062d\u0648\u0646", "\u062f\u0627\u0645\u067e\u0632\u0634\u0643\u06cc",
            "\u0631\u0648\u062f\u06a9\u06cc", "\u0632\u0646\u062c\u0627\u0646", "\u062a\u06cc\u0645\u0648\u0631\u06cc",
            "\u06a9\u0627\u0631\u0648\u0646", "\u0642\u0632\u0648\u06cc\u0646", "\u06a9\u0645\u06cc\u0644",
            "\u0645\u0627\u0644\u06a9 \u0627\u0634\u062a\u0631", "\u0646\u0648\u0627\u0628 \u0635\u0641\u0648\u06cc",
            "\u0647\u0627\u0634\u0645\u06cc", "\u0647\u0641\u062a \u0686\u0646\u0627\u0631",
            "\u0622\u0630\u0631\u0628\u0627\u06cc\u062c\u0627\u0646", "\u0622\u06af\u0627\u0647\u06cc",
            "\u0627\u0633\u06a9\u0646\u062f\u0631\u06cc", "\u0627\u0645\u06cc\u0631\u06cc\u0647",
            "\u0627\u0646\u0628\u0627\u0631\u0646\u0641\u062a", "\u062c\u0645\u0627\u0644\u0632\u0627\u062f\u0647",
            "\u062c\u0645\u0647\u0648\u0631\u06cc", "\u062e\u0631\u0645\u0634\u0647\u0631",
            "\u0631\u0627\u0647 \u0622\u0647\u0646", "\u0634\u06cc\u062e \u0647\u0627\u062f\u06cc",
            "\u0639\u0628\u0627\u0633\u06cc", "\u0627\u0645\u06cc\u0631\u0628\u0647\u0627\u062f\u0631",
            "\u0641\u0644\u0633\u0637\u06cc\u0646", "\u0642\u0644\u0645\u0633\u062a\u0627\u0646",
            "\u0645\u062e\u0635\u0648\u0635", "\u0645\u0646\u06cc\u0631\u06cc\u0647",
            "\u0645\u06cc\u062f\u0627\u0646 \u062d\u0631", "\u0647\u0644\u0627\u0644 \u0627\u062d\u0645\u0631",
            "\u0622\u0628\u0634\u0627\u0631", "\u067e\u0627\u0645\u0646\u0627\u0631",
            "\u0627\u0645\u0627\u0645\u0632\u0627\u062f\u0647 \u06cc\u062d\u06cc\u06cc",
            "\u0627\u06cc\u0631\u0627\u0646", "\u0628\u0627\u0632\u0627\u0631",
            "\u0628\u0647\u0627\u0631\u0633\u062a\u0627\u0646", "\u062a\u062e\u062a\u06cc",
            "\u062f\u0631\u0648\u0627\u0632\u0647 \u0634\u0645\u06cc\u0631\u0627\u0646",
            "\u0633\u0646\u06af\u0644\u062c", "\u0634\u0647\u06cc\u062f \u0647\u0631\u0646\u062f\u06cc",
            "\u0641\u0631\u062f\u0648\u0633\u06cc", "\u0642\u06cc\u0627\u0645", "\u06a9\u0648\u062b\u0631",
            "\u0622\u0634\u062a\u06cc\u0627\u0646\u06cc ", "\u0627\u0645\u0627\u0645\u062a",
            "\u067e\u06cc\u0631\u0648\u0632\u06cc", "\u062a\u0647\u0631\u0627\u0646 \u0646\u0648",
            "\u062d\u0627\u0641\u0638\u06cc\u0647", "\u062f\u0647\u0642\u0627\u0646",
            "\u0632\u0627\u0647\u062f \u06af\u06cc\u0644\u0627\u0646\u06cc", "\u0632\u06cc\u0646\u0628\u06cc\u0647",
            "\u0633\u0631\u062e\u0647 \u062d\u0635\u0627\u0631 ", "\u0634\u0648\u0631\u0627",
            "\u0634\u0647\u06cc\u062f \u0627\u0633\u062f\u06cc", "\u0635\u0641\u0627",
            "\u0642\u0627\u0633\u0645 \u0622\u0628\u0627\u062f",
            "\u0646\u06cc\u0631\u0648\u06cc \u0647\u0648\u0627\u06cc\u06cc", "13 \u0622\u0628\u0627\u0646",
            "\u0622\u0647\u0646\u06af", "\u0622\u0647\u0646\u06af\u0631\u0627\u0646", "\u0627\u0628\u0648\u0630\u0631",
            "\u0628\u0631\u0648\u062c\u0631\u062f\u06cc", "\u067e\u0631\u0633\u062a\u0627\u0631",
            "\u062a\u0627\u06a9\u0633\u06cc\u0631\u0627\u0646\u06cc", "\u062c\u0627\u0628\u0631\u06cc",
            "\u062c\u0648\u0627\u062f\u06cc",
            "\u0686\u0647\u0627\u0631\u0635\u062f \u062f\u0633\u062a\u06af\u0627\u0647",
            "\u062e\u0627\u0648\u0631\u0627\u0646", "\u062f\u0698\u06a9\u0627\u0645", "\u062f\u0648\u0644\u0627\u0628",
            "\u0634\u0627\u0647\u06cc\u0646", "\u0634\u06a9\u0648\u0641\u0647", "\u0634\u06a9\u06cc\u0628",
            "\u0634\u06cc\u0648\u0627", "\u0635\u062f \u062f\u0633\u062a\u06af\u0627\u0647",
            "\u0641\u0631\u0632\u0627\u0646\u0647", "\u0642\u0635\u0631 \u0641\u06cc\u0631\u0648\u0632\u0647",
            "\u0645\u06cc\u0646\u0627\u06cc", "\u0646\u0628\u06cc \u0627\u06a9\u0631\u0645",
            "\u0646\u06cc\u06a9\u0646\u0627\u0645", "\u0627\u062a\u0627\u0628\u06a9",
            "\u0627\u0633\u0644\u0627\u0645 \u0622\u0628\u0627\u062f", "\u0627\u0641\u0633\u0631\u06cc\u0647",
            "\u0634\u0648\u0634", "\u0634\u0647\u0631\u06a9 \u0631\u0636\u0648\u06cc\u0647", "\u0637\u06cc\u0628",
            "\u06a9\u06cc\u0627\u0646\u0634\u0647\u0631", "\u0645\u0633\u0639\u0648\u062f\u06cc\u0647",
            "\u0645\u0634\u06cc\u0631\u06cc\u0647", "\u0645\u0637\u0647\u0631\u06cc",
            "\u0645\u0638\u0627\u0647\u0631\u06cc", "\u0628\u06cc \u0633\u06cc\u0645",
            "\u0647\u0627\u0634\u0645 \u0622\u0628\u0627\u062f", "\u0628\u0627\u063a \u0622\u0630\u0631\u06cc",
            "\u062e\u0632\u0627\u0646\u0647", "\u0634\u0647\u0631\u06a9 \u0628\u0639\u062b\u062a",
            "\u0639\u0644\u06cc \u0622\u0628\u0627\u062f", "\u0646\u0627\u0632\u06cc \u0622\u0628\u0627\u062f",
            "\u06cc\u0627\u062e\u0686\u06cc \u0622\u0628\u0627\u062f", "\u0622\u0630\u0631\u06cc",
            "\u0627\u0645\u0627\u0645\u0632\u0627\u062f\u0647 \u062d\u0633\u0646",
            "\u0628\u0644\u0648\u0631\u0633\u0627\u0632\u06cc", "\u062c\u0644\u06cc\u0644\u06cc",
            "\u0632\u0645\u0632\u0645", "\u0632\u0647\u062a\u0627\u0628\u06cc", "\u0641\u0644\u0627\u062d",
            "\u06af\u0644\u0686\u06cc\u0646", "\u0645\u0642\u062f\u0645", "\u0648\u0635\u0641\u0646\u0627\u0631\u062f",
            "\u06cc\u0627\u0641\u062a \u0622\u0628\u0627\u062f", "17 \u0634\u0647\u0631\u06cc\u0648\u0631",
            "\u0628\u0647\u062f\u0627\u0634\u062a", "\u062a\u0648\u0644\u06cc\u062f \u062f\u0627\u0631\u0648",
            "\u062d\u0633\u06cc\u0646\u06cc", "\u062e\u0644\u06cc\u062c \u0641\u0627\u0631\u0633",
            "\u0634\u0627\u062f \u0622\u0628\u0627\u062f",
            "\u0634\u0647\u0631\u06a9 \u0627\u0645\u0627\u0645 \u062e\u0645\u06cc\u0646\u06cc",
            "\u0634\u0647\u06cc\u062f \u0631\u062c\u0627\u06cc\u06cc",
            "\u0635\u0627\u062d\u0628 \u0627\u0644\u0632\u0645\u0627\u0646",
            "\u0627\u0633\u0641\u0646\u062f\u06cc\u0627\u0631\u06cc \u0648 \u0628\u0633\u062a\u0627\u0646",
            "\u0627\u0633\u0645\u0627\u0639\u06cc\u0644 \u0622\u0628\u0627\u062f",
            "\u0628\u0648\u0633\u062a\u0627\u0646 \u0648\u0644\u0627\u06cc\u062a",
            "\u0628\u0647\u0645\u0646\u06cc\u0627\u0631", "\u062e\u0627\u0646\u06cc \u0622\u0628\u0627\u062f",
            "\u062f\u0648\u0644\u062a\u062e\u0648\u0627\u0647", "\u0634\u0631\u06cc\u0639\u062a\u06cc",
            "\u0634\u0647\u0631\u06a9 \u0631\u0633\u0627\u0644\u062a",
            "\u0634\u0647\u06cc\u062f \u06a9\u0627\u0638\u0645\u06cc",
            "\u0646\u0639\u0645\u062a \u0622\u0628\u0627\u062f",
            "\u0627\u0628\u0646 \u0628\u0627\u0628\u0648\u06cc\u0647", "\u062a\u0642\u06cc \u0622\u0628\u0627\u062f",
            "\u062c\u0648\u0627\u0646\u0645\u0631\u062f \u0642\u0635\u0627\u0628",
            "\u062d\u0645\u0632\u0647 \u0622\u0628\u0627\u062f ", "\u062f\u06cc\u0644\u0645\u0627\u0646 ",
            "\u0633\u0631\u062a\u062e\u062a", "\u0634\u0647\u0627\u062f\u062a", "\u0639\u0644\u0627\u06cc\u06cc\u0646 ",
            "\u0641\u06cc\u0631\u0648\u0632\u0622\u0628\u0627\u062f\u06cc ",
            "\u0645\u0646\u0635\u0648\u0631\u06cc\u0647 \u0645\u0646\u06af\u0644",
            "\u0628\u0627\u0634\u06af\u0627\u0647 \u0646\u0641\u062a", "\u062a\u0647\u0631\u0627\u0646\u0633\u0631",
            "\u0686\u06cc\u062a\u06af\u0631", "\u0634\u0647\u0631\u06a9 \u0622\u0632\u0627\u062f\u06cc",
            "\u0634\u0647\u0631\u06a9 \u0627\u0633\u062a\u0642\u0644\u0627\u0644",
            "\u0634\u0647\u0631\u06a9 \u067e\u0627\u0633\u062f\u0627\u0631\u0627\u0646",
            "\u0634\u0647\u0631\u06a9 \u062f\u0627\u0646\u0634\u06af\u0627\u0647 \u062a\u0647\u0631\u0627\u0646",
            "\u0634\u0647\u0631\u06a9 \u062f\u0631\u06cc\u0627",
            "\u0634\u0647\u0631\u06a9 \u0634\u0647\u0631\u062f\u0627\u0631\u06cc",
            "\u0634\u0647\u0631\u06a9 \u063a\u0632\u0627\u0644\u06cc",
            "\u0634\u0647\u0631\u06a9 \u0641\u0631\u0647\u0646\u06af\u06cc\u0627\u0646",
            "\u0648\u0631\u062f\u0622\u0648\u0631\u062f", "\u0648\u06cc\u0644\u0627\u0634\u0647\u0631",
            "\u0622\u0632\u0627\u062f \u0634\u0647\u0631",
            "\u062f\u0647\u06a9\u062f\u0647 \u0627\u0644\u0645\u067e\u06cc\u06a9",
            "\u0632\u06cc\u0628\u0627 \u062f\u0634\u062a", "\u0634\u0647\u0631\u06a9 \u062f\u0698\u0628\u0627\u0646",
            "\u0634\u0647\u0631\u06a9 \u0631\u0627\u0647 \u0622\u0647\u0646",
            "\u0634\u0647\u0631\u06a9 \u0634\u0647\u06cc\u062f \u0628\u0627\u0642\u0631\u06cc",
            "\u0634\u0647\u0631\u06a9 \u0635\u0646\u0639\u062a\u06cc", "\u06af\u06cc\u0634\u0627",
            "\u0627\u0644\u0647\u06cc\u0647", "\u0627\u0646\u0642\u0644\u0627\u0628"
    };
}
