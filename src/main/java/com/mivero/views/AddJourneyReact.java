/*
 * Reaction panel for a journey story, built in code as a bottom-aligned column of quick emoji and
 * a text input with a send button. A full-size hint layer sits above that column. Every path that
 * sends ends in deliver(), which gives the text to sendListener and then hides the panel. hide()
 * and show() go through the setVisibility override, which reports real visibility changes to
 * visibilityListener. The hint is separate state: showInfo() raises it and sets isInfoShown, and a
 * tap on it or dismissInfo() clears both.
 */
package com.mivero.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Panel under a journey story for reacting to it: quick emoji, a message input and a send button.
 * A one-time hint over the panel (isInfoShown) goes away with dismissInfo(). Showing and hiding is
 * reported to visibilityListener; a message or reaction to send goes to the send listener.
 */
public class AddJourneyReact extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;

    private static final int[] QUICK_EMOJI = {128077, 128514, 128525, 10084, 128079};

    public enum Visibility {
        VISIBLE, HIDDEN
    }

    public interface VisibilityListener {
        void onVisibilityChanged(Visibility visibility);
    }

    /** Receives what the user sends from the panel. */
    public interface VisibilityStateListener {
        default void onSend(String message) {
        }
    }

    public VisibilityListener visibilityListener;
    /**
     * Receives the text of each send; when null, sends still clear the input and hide the panel.
     */
    public VisibilityStateListener sendListener;
    public final LinearLayout container;
    public final EditText input;
    /**
     * Kept in step by showInfo and dismissInfo only; code that sets infoView's visibility
     * elsewhere would leave it stale.
     */
    public boolean isInfoShown;
    private final TextView infoView;

    public AddJourneyReact(Context context) {
        this(context, null);
    }

    public AddJourneyReact(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout emojiRow = new LinearLayout(context);
        emojiRow.setGravity(Gravity.CENTER);
        for (int codePoint : QUICK_EMOJI) {
            TextView emoji = new TextView(context);
            emoji.setText(new String(Character.toChars(codePoint)));
            emoji.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            emoji.setPadding(dp(10), dp(6), dp(10), dp(6));
            // Unlike the comment bar, a quick-emoji tap here sends the emoji as the reaction at
            // once and closes the panel.
            emoji.setOnClickListener(v -> sendReaction(codePoint, true));
            emojiRow.addView(emoji);
        }
        container.addView(emojiRow);
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        input.setMaxLines(3);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ImageView send = new ImageView(context);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setOnClickListener(v -> send());
        inputRow.addView(send, new LinearLayout.LayoutParams(dp(40), dp(40)));
        container.addView(inputRow);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Added after the container, so it draws above it and, at full size, takes every tap while
        // shown.
        infoView = new TextView(context);
        infoView.setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        infoView.setTextColor(Color.WHITE);
        infoView.setGravity(Gravity.CENTER);
        infoView.setVisibility(GONE);
        infoView.setOnClickListener(v -> dismissInfo());
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // super is used so the start-up GONE reports nothing to visibilityListener.
        super.setVisibility(GONE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnSendClickListener(VisibilityStateListener listener) {
        this.sendListener = listener;
    }

    public void setOnChangeStateListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /** Shows a hint over the panel until it is tapped. */
    public void showInfo(CharSequence text) {
        infoView.setText(text);
        infoView.setVisibility(VISIBLE);
        isInfoShown = true;
    }

    public void dismissInfo() {
        infoView.setVisibility(GONE);
        isInfoShown = false;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        // The old visibility is read before the change, so only real changes are reported. Going
        // from VISIBLE to INVISIBLE and then to GONE reports HIDDEN twice, because INVISIBLE also
        // maps to HIDDEN.
        int old = getVisibility();
        super.setVisibility(visibility);
        // setVisibility runs from the View constructor, before the fields of this class exist
        if (input == null || old == visibility) {
            return;
        }
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(visibility == VISIBLE ? Visibility.VISIBLE : Visibility.HIDDEN);
        }
    }

    /** Puts an emoji at the cursor; with sendNow it is sent as the reaction at once. */
    public void insertEmoji(int codePoint, boolean sendNow) {
        String emoji = new String(Character.toChars(codePoint));
        // A reaction sent at once skips the input, so any text the user already typed stays in it.
        if (sendNow) {
            deliver(emoji);
            return;
        }
        Editable text = input.getText();
        int start = Math.max(input.getSelectionStart(), 0);
        int end = Math.max(input.getSelectionEnd(), 0);
        // Clamps the −1 that means no selection and orders the ends, so a selection made backwards
        // is replaced too.
        text.replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    public void addReaction(int codePoint, boolean sendNow) {
        insertEmoji(codePoint, sendNow);
    }

    public void sendReaction(int codePoint, boolean sendNow) {
        insertEmoji(codePoint, sendNow);
    }

    /** Sends the typed message; an empty one is not sent. */
    public void send() {
        String message = input.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }
        // The input is emptied before deliver() hides the panel, so reopening shows a blank field.
        input.setText("");
        deliver(message);
    }

    private void deliver(String message) {
        if (sendListener != null) {
            sendListener.onSend(message);
        }
        // The panel hides after every send, whether or not a listener is set.
        hide();
    }
}
