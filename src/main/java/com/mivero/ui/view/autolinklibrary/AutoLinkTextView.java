/*
 * Turns plain text into coloured, clickable link spans. setAutoLinkText runs each added mode's
 * pattern over the text in the order the modes were added and adds a ClickableSpan for each match
 * that overlaps no earlier span. It then installs LinkMovementMethod so the spans receive taps.
 * Modes and colours must be set before setAutoLinkText; the listener may come later.
 */
package com.mivero.ui.view.autolinklibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

/**
 * TextView that finds the links of the added modes (urls, phone numbers) in the text set with
 * setAutoLinkText, colours them and reports taps on them to the AutoLinkOnClickListener.
 */
public class AutoLinkTextView extends AppCompatTextView {
    /**
     * Kept in insertion order with duplicates allowed; the order decides which mode wins an
     * overlapping match, and a repeated mode only finds ranges that are already taken.
     */
    private final List<AutoLinkMode> modes = new ArrayList<>();
    private AutoLinkOnClickListener listener;
    private int urlModeColor = Color.BLUE;
    private int phoneModeColor = Color.BLUE;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAutoLinkMode(AutoLinkMode... autoLinkModes) {
        modes.addAll(Arrays.asList(autoLinkModes));
    }

    public void setUrlModeColor(int color) {
        urlModeColor = color;
    }

    public void setPhoneModeColor(int color) {
        phoneModeColor = color;
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        this.listener = listener;
    }

    public void setAutoLinkText(String text) {
        SpannableString spannable = new SpannableString(text);
        for (final AutoLinkMode mode : modes) {
            // Any mode other than MODE_URL takes the phone colour; the colour is fixed into the
            // span when the text is set.
            final int color = mode == AutoLinkMode.MODE_URL ? urlModeColor : phoneModeColor;
            Matcher matcher = mode.pattern.matcher(text);
            while (matcher.find()) {
                // A range already taken by an earlier mode keeps that mode.
                if (spannable.getSpans(matcher.start(), matcher.end(), ClickableSpan.class).length > 0) continue;
                // The matched text is captured per span, so each tap reports its own match.
                final String matched = matcher.group();
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The listener field is read at tap time, so it may be set after the text.
                        if (listener != null) listener.onAutoLinkTextClick(mode, matched);
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setColor(color);
                        // Only the colour marks a link; the usual link underline is turned off.
                        paint.setUnderlineText(false);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spannable);
    }
}
