/*
 * Tracks an "@" word being typed in an EditText and inserts chosen mentions into it. After every
 * edit, the watcher added in build calls onTextChanged, which uses queryStart to find the "@"
 * before the cursor and decides whether to pass on a query and show suggestions. insertMention
 * uses the same lookup to replace the typed query, records where the mention landed and keeps it
 * in a list. Instances come only from the Builder, and the watcher is attached only when build is
 * called.
 */
package com.mivero.controller.mentions;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches an EditText for a word that starts with "@": its text (up to maxCharacters) goes to the
 * QueryListener and the suggestions are shown; anything else hides them. insertMention replaces
 * that word with the chosen mention, coloured with the highlight colour.
 */
public class Mentions {
    private final Context context;
    private final EditText editText;
    private int highlightColor;
    /**
     * A query longer than this hides the suggestions instead of being sent.
     */
    private int maxCharacters = 13;
    private QueryListener queryListener;
    private SuggestionsListener suggestionsListener;
    private final List<Mentionable> mentions = new ArrayList<>();

    private Mentions(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    /**
     * Returns the live list. Offsets are those recorded at insertion; this class does not update
     * them after later edits.
     */
    public List<Mentionable> getInsertedMentions() {
        return mentions;
    }

    /** Replaces the "@query" at the cursor with the mention and a space. */
    public void insertMention(Mentionable mention) {
        Editable text = editText.getText();
        int cursor = editText.getSelectionStart();
        int start = queryStart(text, cursor);
        if (start < 0) {
            // When there is no "@" word before the cursor, the name is inserted at the cursor
            // itself.
            start = cursor;
        }
        String name = mention.getMentionName();
        // This edit fires the text watcher, which runs onTextChanged before the offset and length
        // below are set.
        text.replace(start, cursor, name + " ");
        mention.setMentionOffset(start);
        mention.setMentionLength(name.length());
        // Zero means no colour resource was given, so no span is added.
        if (highlightColor != 0) {
            // The span covers the name but not the trailing space. EXCLUSIVE_EXCLUSIVE keeps text
            // typed at either edge uncoloured.
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, highlightColor)), start,
                    start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mentions.add(mention);
        editText.setSelection(start + name.length() + 1);
        if (suggestionsListener != null) {
            // Hiding last overrides whatever the watcher decided during the replace.
            suggestionsListener.displaySuggestions(false);
        }
    }

    /** Index of the "@" that starts the word ending at the cursor, or -1. */
    private int queryStart(CharSequence text, int cursor) {
        if (cursor < 0 || cursor > text.length()) {
            return -1;
        }
        for (int i = cursor - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (c == '@') {
                // For "hi @ali" with the cursor at 7, the scan stops at index 3 and returns 3. In
                // "mail@x" the "@" follows a letter, so the result is -1.
                return (i == 0 || Character.isWhitespace(text.charAt(i - 1))) ? i : -1;
            }
            // Whitespace reached before any "@" means the word at the cursor is not a query.
            if (Character.isWhitespace(c)) {
                return -1;
            }
        }
        return -1;
    }

    private void onTextChanged() {
        Editable text = editText.getText();
        int cursor = editText.getSelectionStart();
        int start = queryStart(text, cursor);
        // The text between the "@" and the cursor. A lone "@" gives an empty query, which is still
        // sent.
        String query = start < 0 ? null : text.subSequence(start + 1, cursor).toString();
        // With the default limit of 13, typing "@ali" sends "ali" and shows suggestions.
        if (query != null && query.length() <= maxCharacters) {
            if (queryListener != null) {
                queryListener.onQueryReceived(query);
            }
            if (suggestionsListener != null) {
                suggestionsListener.displaySuggestions(true);
            }
        } else if (suggestionsListener != null) {
            suggestionsListener.displaySuggestions(false);
        }
    }

    public static class Builder {
        private final Mentions mentions;

        public Builder(Context context, EditText editText) {
            mentions = new Mentions(context, editText);
        }

        /** Colour resource of inserted mentions. */
        public Builder highlightColor(int colorRes) {
            mentions.highlightColor = colorRes;
            return this;
        }

        /** Longest query passed on to the QueryListener. */
        public Builder maxCharacters(int maxCharacters) {
            mentions.maxCharacters = maxCharacters;
            return this;
        }

        public Builder queryListener(QueryListener queryListener) {
            mentions.queryListener = queryListener;
            return this;
        }

        public Builder suggestionsListener(SuggestionsListener suggestionsListener) {
            mentions.suggestionsListener = suggestionsListener;
            return this;
        }

        public Mentions build() {
            // Runs after each edit, once the Editable and the cursor have settled.
            mentions.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    mentions.onTextChanged();
                }
            });
            return mentions;
        }
    }
}
