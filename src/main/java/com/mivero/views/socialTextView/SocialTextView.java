/*
 * setLinkText runs linkify, which scans the text once per enabled mode in a fixed order: URL,
 * e-mail, phone, hashtag, mention. Each match is wrapped in a LinkSpan unless it overlaps a span
 * already placed, so earlier modes win overlaps. LinkMovementMethod, set in the constructor, turns
 * taps on those spans into LinkSpan.onClick, which passes the stored type and value to the
 * listener. Each span draws itself in its mode's colour with the view's underline setting.
 * linkModes is read when setLinkText runs, so changing it affects only the next call.
 */
package com.mivero.views.socialTextView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivero.R;
import com.mivero.views.ViewAttrs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TextView that finds #hashtags, @mentions, phone numbers, URLs and e-mail addresses in the text
 * given to setLinkText, colours them and reports a tap on one to its OnLinkClickListener with the
 * link type (HASHTAG 1, MENTION 2, PHONE 4, URL 8, EMAIL 16) and the text (without # or @).
 */
public class SocialTextView extends AppCompatTextView {

    /**
     * Bit flags combined with | in setLinkModes or app:linkModes, e.g. HASHTAG | URL = 9.
     */
    public static final int HASHTAG = 1;
    public static final int MENTION = 2;
    public static final int PHONE = 4;
    public static final int URL = 8;
    public static final int EMAIL = 16;

    private static final Pattern HASHTAG_PATTERN = Pattern.compile("#[\\p{L}\\p{N}_]+");
    private static final Pattern MENTION_PATTERN = Pattern.compile("@[\\p{L}\\p{N}_.]+");

    /**
     * Receives link taps. Implementers name the callback in several ways; each default hands the
     * call on to the next name, so the one an implementer overrides is the one called.
     */
    public interface OnLinkClickListener {
        default void onLinkClick(int linkType, String text) {
            onReplyAction(linkType, text);
        }

        default void onReplyAction(int linkType, String text) {
            onActionSelected(linkType, text);
        }

        default void onActionSelected(int linkType, String text) {
            onNotificationAction(linkType, text);
        }

        default void onNotificationAction(int linkType, String text) {
        }
    }

    public interface OnActionSelectedListener extends OnLinkClickListener {
    }

    public interface ReplyActionListener extends OnLinkClickListener {
    }

    public interface TextActionListener extends OnLinkClickListener {
    }

    public interface TextClickListener extends OnLinkClickListener {
    }

    /**
     * HASHTAG | MENTION | URL = 11 by default; phone numbers and e-mails must be switched on.
     */
    private int linkModes = HASHTAG | MENTION | URL;
    private int hashtagColor;
    private int mentionColor;
    private int phoneColor;
    private int urlColor;
    private int emailColor;
    /**
     * Colour of the text added by appendReadMore.
     */
    private int readMoreColor = Color.GRAY;
    private boolean underlineEnabled;
    private OnLinkClickListener onLinkClickListener;

    public SocialTextView(Context context) {
        this(context, null);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every link colour defaults to the theme's link colour, or blue when none is set.
        int accent = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : Color.BLUE;
        hashtagColor = mentionColor = phoneColor = urlColor = emailColor = accent;
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.linkModes, R.attr.hashtagColor,
                    R.attr.mentionColor, R.attr.phoneColor, R.attr.urlColor, R.attr.emailColor,
                    R.attr.selectedColor, R.attr.underlineEnabled);
            linkModes = a.getInt(R.attr.linkModes, linkModes);
            hashtagColor = a.getColor(R.attr.hashtagColor, accent);
            mentionColor = a.getColor(R.attr.mentionColor, accent);
            phoneColor = a.getColor(R.attr.phoneColor, accent);
            urlColor = a.getColor(R.attr.urlColor, accent);
            emailColor = a.getColor(R.attr.emailColor, accent);
            // Transparent by default, so a tapped link gets no highlight background.
            setHighlightColor(a.getColor(R.attr.selectedColor, Color.TRANSPARENT));
            underlineEnabled = a.getBoolean(R.attr.underlineEnabled, false);
            a.recycle();
        }
        // Without a movement method the ClickableSpans would receive no taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.onLinkClickListener = listener;
    }

    /**
     * Applies from the next setLinkText; text already shown keeps its spans.
     */
    public void setLinkModes(int linkModes) {
        this.linkModes = linkModes;
    }

    /** Sets the text with its hashtags, mentions and links made tappable. */
    public void setLinkText(CharSequence text) {
        // Null is shown as empty text.
        setText(linkify(text == null ? "" : text));
    }

    /** Appends a "read more" style tail (not a link) after the text. */
    public void appendReadMore(String readMore) {
        // Builds on the current text, so spans already there, links included, are kept.
        SpannableStringBuilder builder = new SpannableStringBuilder(getText());
        int start = builder.length();
        builder.append(readMore);
        builder.setSpan(new ForegroundColorSpan(readMoreColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }

    public void appendLinkText(String text) {
        appendReadMore(text);
    }

    private CharSequence linkify(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Order matters: a later mode skips anything overlapping an earlier link, so a # inside a
        // URL stays part of the URL.
        if ((linkModes & URL) != 0) {
            addSpans(builder, Patterns.WEB_URL, URL, urlColor, false);
        }
        if ((linkModes & EMAIL) != 0) {
            addSpans(builder, Patterns.EMAIL_ADDRESS, EMAIL, emailColor, false);
        }
        if ((linkModes & PHONE) != 0) {
            addSpans(builder, Patterns.PHONE, PHONE, phoneColor, false);
        }
        if ((linkModes & HASHTAG) != 0) {
            addSpans(builder, HASHTAG_PATTERN, HASHTAG, hashtagColor, true);
        }
        if ((linkModes & MENTION) != 0) {
            addSpans(builder, MENTION_PATTERN, MENTION, mentionColor, true);
        }
        return builder;
    }

    private void addSpans(SpannableStringBuilder builder, Pattern pattern, int type, int color, boolean stripPrefix) {
        // The matcher reads the builder directly; adding spans changes no characters, so match
        // offsets stay valid.
        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // a match inside a link found earlier (e.g. a # in a URL) stays part of that link
            if (builder.getSpans(start, end, LinkSpan.class).length > 0) {
                continue;
            }
            // as in Linkify, a "URL" right after an @ is the rest of a mention or an e-mail
            if (type == URL && start > 0 && builder.charAt(start - 1) == '@') {
                continue;
            }
            String value = matcher.group();
            if (stripPrefix) {
                // Drops the leading # or @, e.g. "#news" is reported as "news"; URL, e-mail and
                // phone values keep their full text.
                value = value.substring(1);
            }
            builder.setSpan(new LinkSpan(type, value, color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Inner class so it reads the view's current listener and underline flag at tap and draw time;
     * type, value and colour are fixed when it is made.
     */
    private final class LinkSpan extends ClickableSpan {
        private final int type;
        private final String value;
        private final int color;

        LinkSpan(int type, String value, int color) {
            this.type = type;
            this.value = value;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // A tap with no listener set does nothing.
            if (onLinkClickListener != null) {
                onLinkClickListener.onLinkClick(type, value);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(underlineEnabled);
        }
    }
}
