/*
 * Input checks for sign-up style fields (email, phone, username, gender, password length and
 * script), each returning a boolean.
 */
package com.mivero.utils;

import android.util.Patterns;

import app.model.types.Gender;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isMobileValid(String number) {
        if (number == null) return false ;
        // Spaces are removed first, so numbers written in spaced groups still match the phone
        // pattern.
        String s = number.replace(" ", "");
        return Patterns.PHONE.matcher(s).matches();
    }

    public static boolean isUserNameValid(String username) {
        // Starts with a letter and has at least six characters; the end anchor requires the whole
        // username to consist of letters, digits, underscores and dots.
        Pattern VALID_WORD_REGEX = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_.]{5,}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = VALID_WORD_REGEX.matcher(username);

        // With both anchors in the pattern, find succeeds only when the whole username matches.
        return matcher.find();
    }

    public static boolean isNonZeroLength(String string) {
        return string != null && string.length() > 0;
    }


    public static boolean isNonNullGender(Gender gender) {
        return gender != null;
    }

    public static boolean isNonNumberLength(String s) {
        // True when the string contains at least one digit anywhere.
        return s.matches(".*\\d.*");
    }

    public static boolean isPasswordTooShort(String password) {
        return password.length() < 6;
    }

    public static boolean isPasswordValid(String password) {
        // Needs at least six characters and no code point in the U+0600 to U+06E0 range that
        // isPersian checks.
        return password.length() > 5 && !isPersian(password);
    }

    private static boolean isPersian(String password) {
        int count = 0;
        // The step uses the code point just read, so a surrogate pair advances two chars and is
        // tested once.
        for (int i = 0, len = password.length(); i < len; i += Character.charCount(count)) {
            count = password.codePointAt(i);
            if ((1536 <= count && count <= 1760)) {
                return true;
            }
        }
        return false;
    }

}
