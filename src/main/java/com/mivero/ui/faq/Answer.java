/*
 * Holds one immutable answer string, read back with getTitle.
 */
package com.mivero.ui.faq;

/** The answer text shown under a question. */
public class Answer {
    private final String title;

    public Answer(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
