package com.mivero.domainv2;

import com.mivero.R;

/**
 * Maps server error codes to string resource ids for showing to the user.
 */
@SuppressWarnings("SpellCheckingInspection")
public class ErrorCode {


    //authentication not valid
    private static final int AUTHENTICATION_FAILED_CODE = 200;
    //user is dissabled
    public static final int ACCOUNT_IS_DISABLED_CODE = 201;
    //user is blocked
    private static final int ACCOUNT_IS_LOCKED_CODE = 202;
    //password has expired
    private static final int ACCOUNT_IS_EXPIRED_CODE = 203;
    //user password has changed from latest login
    private static final int ACCOUNT_CREDENTIAL_EXPIRED_CODE = 204;
    //input argument is not valid
    private static final int ARGUMENT_NOT_VALID = 100;
    //input json string is not valid
    private static final int INVALID_JSON_INPUT_CODE = 101;
    //after a definded number of request user will get error code for requests
    private static final int TOO_MANY_VALIDATION_FAILURE = 103;
    //this error status is used when the data is either failing the business logic or does not meet the required criteria
    private static final int INVALID_DATA_CODE = 102;
    private static final int INTERNAL_SERVER_ERROR = 500;

    //user phone number or email already exists error code
    public static final int USER_ALREADY_EXISTS_CODE = 300;
    //user does not exists when login or changing psaaword/verification
    private static final int USER_DOES_NOT_EXIST_CODE = 301;
    private static final int USERNAME_NOT_UNIQUE = 400;
    //in case of registering with social login, email already exists in account
    private static final int SOCIAL_EMAIL_NOT_AVAILABLE = 250;
    //in case of registering with phone number, if phone number already exists
    private static final int PHONE_NUMBER_NOT_UNIQUE = 251;
    /**
     * Codes in the 2000s and 1022 are separate from the HTTP-like 100–500 codes above.
     */
    private static final int OLD_PASSWORDS_NOT_VALID_CODE = 2001;
    private static final int INVALID_TOKEN_CODE = 2004;
    private static final int PHONE_ALREADY_EXISTS1 = 2002;
    private static final int EMAIL_ALREADY_EXISTS = 2003;
    private static final int CHECKIN_IS_DUPLICATE = 1022;


    /**
     * Returns a string resource id, not the text itself. Any code without a case, including 0 and
     * negative values, maps to ACCESS_DENIED.
     */
    public static int getErrorString(int errorCode) {
        int res;
        switch (errorCode) {
            case ACCOUNT_IS_DISABLED_CODE:
                res = R.string.ACCOUNT_IS_DISABLED_CODE;
                break;
            case ACCOUNT_IS_LOCKED_CODE:
                res = R.string.ACCOUNT_IS_LOCKED_CODE;
                break;
            case ACCOUNT_IS_EXPIRED_CODE:
                res = R.string.ACCOUNT_IS_EXPIRED_CODE;
                break;
            case ACCOUNT_CREDENTIAL_EXPIRED_CODE:
                res = R.string.ACCOUNT_CREDENTIAL_EXPIRED_CODE;
                break;
            case ARGUMENT_NOT_VALID:
                res = R.string.ARGUMENT_NOT_VALID;
                break;
            case INVALID_JSON_INPUT_CODE:
                res = R.string.INVALID_JSON_INPUT_CODE;
                break;
            case TOO_MANY_VALIDATION_FAILURE:
                res = R.string.TOO_MANY_VALIDATION_FAILURE;
                break;
            case INVALID_DATA_CODE:
                res = R.string.INVALID_DATA_CODE;
                break;
            case INTERNAL_SERVER_ERROR:
                res = R.string.INTERNAL_SERVER_ERROR;
                break;
            case USER_ALREADY_EXISTS_CODE:
                res = R.string.USER_ALREADY_EXISTS_CODE;
                break;
            case USER_DOES_NOT_EXIST_CODE:
                res = R.string.USER_DOES_NOT_EXIST_CODE;
                break;
            case USERNAME_NOT_UNIQUE:
                res = R.string.USERNAME_NOT_UNIQUE;
                break;
            case SOCIAL_EMAIL_NOT_AVAILABLE:
                res = R.string.SOCIAL_EMAIL_NOT_AVAILABLE;
                break;
            // Both 251 and 2002 show the same phone-already-exists message.
            case PHONE_NUMBER_NOT_UNIQUE:
                res = R.string.PHONE_ALREADY_EXISTS;
                break;
            case OLD_PASSWORDS_NOT_VALID_CODE:
                res = R.string.OLD_PASSWORDS_NOT_VALID_CODE;
                break;
            case AUTHENTICATION_FAILED_CODE:
                res = R.string.AUTHENTICATION_FAILED_CODE;
                break;
            case INVALID_TOKEN_CODE:
                res = R.string.INVALID_TOKEN_CODE;
                break;
            case PHONE_ALREADY_EXISTS1:
                res = R.string.PHONE_ALREADY_EXISTS;
                break;
            case EMAIL_ALREADY_EXISTS:
                res = R.string.EMAIL_ALREADY_EXISTS;
                break;
            case CHECKIN_IS_DUPLICATE:
                res = R.string.CHECKIN_IS_DUPLICATE;
                break;
            default:
                res = R.string.ACCESS_DENIED;
        }
        return res;
    }
}
