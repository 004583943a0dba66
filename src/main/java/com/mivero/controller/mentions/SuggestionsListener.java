/*
 * Callback that Mentions uses to show or hide its suggestion list.
 */
package com.mivero.controller.mentions;

/** Told whether the list of suggested users should be shown. */
public interface SuggestionsListener {
    void displaySuggestions(boolean display);
}
