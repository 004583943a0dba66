/*
 * Lists the link kinds, each with the Android Patterns regex that finds it; AutoLinkTextView
 * colours MODE_URL with its URL colour and every other mode with the phone colour.
 */
package com.mivero.ui.view.autolinklibrary;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * The kinds of links AutoLinkTextView finds in its text, each with the pattern that finds it.
 */
public enum AutoLinkMode {
    MODE_URL(Patterns.WEB_URL),
    MODE_PHONE(Patterns.PHONE);

    public final Pattern pattern;

    AutoLinkMode(Pattern pattern) {
        this.pattern = pattern;
    }
}
