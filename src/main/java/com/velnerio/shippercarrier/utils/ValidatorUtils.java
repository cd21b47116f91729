/*
 * Checks form input: empty or null text fails at once. Otherwise mobile numbers go to
 * StringUtils.isPhoneNumber and user names to a regular expression.
 */
package com.velnerio.shippercarrier.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for the registration and address forms.
 */
public class ValidatorUtils {

    /** 2-20 letters or digits, starting with a letter. */
    private static final Pattern USER_NAME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9]{1,19}$");

    private ValidatorUtils() {
    }

    /**
     * Whether the text is a mainland mobile number (the app's rule in StringUtils.isPhoneNumber).
     */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && StringUtils.isPhoneNumber(mobile);
    }

    public static boolean isUserName(String userName) {
        // matches() requires the whole text to fit: "a1" passes, "1abc" fails for its leading
        // digit, and a 21-character name fails for its length.
        return !TextUtils.isEmpty(userName) && USER_NAME.matcher(userName).matches();
    }
}
