// Stand-in for hendraanggrian socialview 0.2x SocialAutoCompleteTextView (not served).
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours #hashtags and @mentions, tells the listeners what is being typed after # or @, and
 * suggests from the hashtag or mention adapter accordingly.
 */
public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView implements SocialView {
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");
    private static final Pattern MENTION = Pattern.compile("@(\\w+)");

    private boolean hashtagEnabled = true;
    private boolean mentionEnabled = true;
    private OnChangedListener hashtagChangedListener;
    private OnChangedListener mentionChangedListener;
    private ArrayAdapter<?> hashtagAdapter;
    private ArrayAdapter<?> mentionAdapter;

    public SocialAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTokenizer(new SymbolTokenizer());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int cursor = start + count;
                if (cursor <= 0 || cursor > s.length()) {
                    return;
                }
                int tokenStart = findTokenStart(s, cursor);
                if (tokenStart <= 0) {
                    return;
                }
                char symbol = s.charAt(tokenStart - 1);
                CharSequence query = s.subSequence(tokenStart, cursor);
                if (symbol == '#' && hashtagEnabled) {
                    if (hashtagAdapter != null && getAdapter() != hashtagAdapter) {
                        setAdapter(hashtagAdapter);
                    }
                    if (hashtagChangedListener != null) {
                        hashtagChangedListener.onChanged(SocialAutoCompleteTextView.this, query);
                    }
                } else if (symbol == '@' && mentionEnabled) {
                    if (mentionAdapter != null && getAdapter() != mentionAdapter) {
                        setAdapter(mentionAdapter);
                    }
                    if (mentionChangedListener != null) {
                        mentionChangedListener.onChanged(SocialAutoCompleteTextView.this, query);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                colorize(s);
            }
        });
    }

    /** Start of the word (after its # or @) that ends at cursor, or -1 if it has no symbol. */
    private static int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;
        while (i > 0 && isWordChar(text.charAt(i - 1))) {
            i--;
        }
        if (i > 0 && (text.charAt(i - 1) == '#' || text.charAt(i - 1) == '@')) {
            return i;
        }
        return -1;
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    private void colorize(Editable s) {
        for (SocialSpan span : s.getSpans(0, s.length(), SocialSpan.class)) {
            s.removeSpan(span);
        }
        // Hashtags and mentions both take the link text colour, or the plain text colour, and this
        // view has no setter for either. The library's SocialView has separate hashtag and mention
        // colours.
        int color = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : getCurrentTextColor();
        if (hashtagEnabled) {
            Matcher m = HASHTAG.matcher(s);
            while (m.find()) {
                s.setSpan(new SocialSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (mentionEnabled) {
            Matcher m = MENTION.matcher(s);
            while (m.find()) {
                s.setSpan(new SocialSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public void setHashtagEnabled(boolean enabled) {
        hashtagEnabled = enabled;
    }

    @Override
    public void setMentionEnabled(boolean enabled) {
        mentionEnabled = enabled;
    }

    @Override
    public void setHashtagTextChangedListener(OnChangedListener listener) {
        hashtagChangedListener = listener;
    }

    @Override
    public void setMentionTextChangedListener(OnChangedListener listener) {
        mentionChangedListener = listener;
    }

    public void setHashtagAdapter(ArrayAdapter<?> adapter) {
        hashtagAdapter = adapter;
    }

    public void setMentionAdapter(ArrayAdapter<?> adapter) {
        mentionAdapter = adapter;
    }

    private static final class SocialSpan extends ForegroundColorSpan {
        SocialSpan(int color) {
            super(color);
        }
    }

    /** Tokens are the words after # or @; a chosen suggestion is followed by a space. */
    private static final class SymbolTokenizer implements Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int start = SocialAutoCompleteTextView.findTokenStart(text, cursor);
            return start < 0 ? cursor : start;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && isWordChar(text.charAt(i))) {
                i++;
            }
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text + " ";
        }
    }
}
