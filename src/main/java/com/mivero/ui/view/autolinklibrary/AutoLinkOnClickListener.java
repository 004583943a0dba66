/*
 * Callback for taps on a link span; it gets the link's mode and the exact matched text.
 */
package com.mivero.ui.view.autolinklibrary;

/**
 * Receives a tap on a link found by AutoLinkTextView, with its kind and its text.
 */
public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
