/*
 * Comment composer that builds its views in code and starts hidden. Opening goes through open() or
 * setDefaultText, which put text in the input, make the bar visible, set State.SHOWN and, after a
 * post, load the avatar from userImage. send() shows a spinner and blocks further sends until
 * clear() or stopProgress() is called, so whoever receives sendListener's callback must call one
 * of them. Every change between shown and hidden passes through setState, which skips repeats and
 * then tells onChangeStateListener and visibilityListener, in that order.
 */
package com.mivero.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivero.R;

/**
 * Bar for writing a comment: a row of quick emoji, the writer's avatar, the input and a send
 * button. open() shows it (optionally with a default text such as "@name "), send() hands the
 * trimmed text to sendListener, and every change between shown and hidden goes to the state
 * listeners.
 */
public class AddCommentBar extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;

    /** Quick reactions: thumbs up, tears of joy, astonished, crying. */
    private static final int[] QUICK_EMOJI = {128077, 128514, 128562, 128546};

    public enum State {
        SHOWN, HIDDEN
    }

    public enum Visibility {
        SHOWN, HIDDEN
    }

    /**
     * Told when the bar is shown or hidden. Implementers name the callback in several ways; each
     * default hands the call on to the next name, so the one an implementer overrides is called.
     */
    public interface OnStateChangeListener {
        /**
         * This is the entry point setState calls. Each default forwards to the next name, and
         * onCommentBarStateChanged ends the chain, so overriding any one name in it catches the
         * call.
         */
        default void onStateChanged(State state) {
            onVisibilityChanged(state);
        }

        default void onVisibilityChanged(State state) {
            onCommentBarVisibility(state);
        }

        default void onCommentBarVisibility(State state) {
            onCommentBarState(state);
        }

        default void onCommentBarState(State state) {
            onCommentBarStateChanged(state);
        }

        /**
         * End of the chain: a listener that overrides none of the names does nothing when the bar
         * changes.
         */
        default void onCommentBarStateChanged(State state) {
        }
    }

    public interface StateListener extends OnStateChangeListener {
    }

    public interface CommentBarStateListener extends OnStateChangeListener {
    }

    public interface VisibilityListener {
        void onVisibilityChanged(Visibility visibility);
    }

    /** Receives the comment to send and the default text the bar was opened with. */
    public interface OnSubmitListener {
        /**
         * send() calls this name; the default forwards to onCommentSubmitted, so either can be
         * overridden.
         */
        default void submitComment(String comment, String defaultText) {
            onCommentSubmitted(comment, defaultText);
        }

        default void onCommentSubmitted(String comment, String defaultText) {
        }
    }

    public interface OnCommentSubmitListener extends OnSubmitListener {
    }

    public interface CommentSubmitListener extends OnSubmitListener {
    }

    /**
     * Set before or right after open(); the URL is read only by loadUserImage, which runs after
     * open() posts it.
     */
    public String userImage;
    public OnSubmitListener sendListener;
    public VisibilityListener visibilityListener;

    private final EditText etAddComment;
    private final ImageView ivUser;
    private final ImageView ivSend;
    private final ProgressBar progressBar;
    private OnStateChangeListener onChangeStateListener;
    /**
     * Starts HIDDEN to match the GONE visibility set at the end of the constructor.
     */
    private State state = State.HIDDEN;
    private String defaultText = "";
    /**
     * The last URL handed to Glide; it lets repeated opens with the same avatar skip a reload.
     */
    private String loadedImage;

    public AddCommentBar(Context context) {
        this(context, null);
    }

    public AddCommentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout emojiRow = new LinearLayout(context);
        emojiRow.setOrientation(HORIZONTAL);
        emojiRow.setGravity(Gravity.CENTER);
        for (int codePoint : QUICK_EMOJI) {
            TextView emoji = new TextView(context);
            emoji.setText(new String(Character.toChars(codePoint)));
            emoji.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            emoji.setPadding(dp(10), dp(4), dp(10), dp(4));
            // A quick-emoji tap only inserts at the cursor (sendNow false); the user still sends
            // with the button.
            emoji.setOnClickListener(v -> addEmoji(codePoint, false));
            emojiRow.addView(emoji);
        }
        addView(emojiRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        ivUser = new ImageView(context);
        ivUser.setId(R.id.iv_user);
        ivUser.setScaleType(ImageView.ScaleType.CENTER_CROP);
        inputRow.addView(ivUser, new LayoutParams(dp(36), dp(36)));
        etAddComment = new EditText(context);
        etAddComment.setId(R.id.et_add_comment);
        etAddComment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        etAddComment.setMaxLines(4);
        inputRow.addView(etAddComment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ivSend = new ImageView(context);
        ivSend.setId(R.id.iv_send);
        ivSend.setImageResource(android.R.drawable.ic_menu_send);
        ivSend.setOnClickListener(v -> send());
        inputRow.addView(ivSend, new LayoutParams(dp(40), dp(40)));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        inputRow.addView(progressBar, new LayoutParams(dp(40), dp(40)));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The override is bypassed here: state is already HIDDEN, and open() must not run during
        // construction.
        super.setVisibility(GONE);
    }

    private int dp(int value) {
        // Rounds dp to pixels for the current density: dp(36) at density 2.625 is round(94.5) =
        // 95.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public EditText getEtAddComment() {
        return etAddComment;
    }

    public void setOnChangeStateListener(OnStateChangeListener listener) {
        this.onChangeStateListener = listener;
    }

    public State getState() {
        return state;
    }

    public boolean isOpen() {
        return state == State.SHOWN;
    }

    public void open() {
        // super is called directly because this class's setVisibility(VISIBLE) calls open(), and
        // calling it here would recurse without end.
        super.setVisibility(VISIBLE);
        setState(State.SHOWN);
        // the avatar is set by the caller right after opening, so it is loaded once that is done
        post(this::loadUserImage);
    }

    /** Opens the bar with the given default text in the input. */
    public void open(String text, boolean showKeyboard) {
        setDefaultText(text, showKeyboard);
    }

    public void show() {
        open();
    }

    /** The int overloads take the default text as a code point (an emoji such as 10084); 0 means no default text. */
    public void open(int def, boolean showKeyboard) {
        setDefaultText(def, showKeyboard);
    }

    public void setDefaultText(int def, boolean showKeyboard) {
        // Character.toChars makes a surrogate pair for code points above 0xFFFF (one such as
        // 128077 gives two chars). It throws IllegalArgumentException for negative values or
        // values past 0x10FFFF.
        setDefaultText(def != 0 ? new String(Character.toChars(def)) : "", showKeyboard);
    }

    public void setText(int def, boolean showKeyboard) {
        setDefaultText(def, showKeyboard);
    }

    public void setDefaultText(String text, boolean showKeyboard) {
        // The stored defaultText is passed to sendListener with each comment; null is stored as
        // "".
        defaultText = text == null ? "" : text;
        etAddComment.setText(defaultText);
        // Moves the cursor to the end, so the user types after a prefilled "@name ".
        etAddComment.setSelection(etAddComment.length());
        // Opens before asking for focus, since the input is still GONE until the bar is visible.
        open();
        if (showKeyboard) {
            etAddComment.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etAddComment, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public void setText(String text, boolean showKeyboard) {
        setDefaultText(text, showKeyboard);
    }

    /** Inserts an emoji at the cursor; with sendNow the comment is sent at once. */
    public void addEmoji(int codePoint, boolean sendNow) {
        String emoji = new String(Character.toChars(codePoint));
        Editable editable = etAddComment.getText();
        // getSelectionStart/End return −1 when there is no selection, so they are clamped to 0.
        // min and max handle a selection made backwards: a selection from 5 to 2 is replaced from
        // 2 to 5.
        int start = Math.max(etAddComment.getSelectionStart(), 0);
        int end = Math.max(etAddComment.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), emoji);
        if (sendNow) {
            send();
        }
    }

    public void insertEmoji(int codePoint, boolean sendNow) {
        addEmoji(codePoint, sendNow);
    }

    /** Hands the typed comment to sendListener; an empty comment is not sent. */
    public void send() {
        String comment = etAddComment.getText().toString().trim();
        // A visible spinner means a send is under way, so repeated taps do nothing until
        // stopProgress() or clear() runs.
        if (comment.isEmpty() || progressBar.getVisibility() == VISIBLE) {
            return;
        }
        // The spinner starts before the listener is called, so a listener that calls clear() at
        // once ends with the send button showing again.
        startProgress();
        if (sendListener != null) {
            sendListener.submitComment(comment, defaultText);
        }
    }

    public void startProgress() {
        ivSend.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    public void stopProgress() {
        progressBar.setVisibility(GONE);
        ivSend.setVisibility(VISIBLE);
    }

    /** Empties the input after a comment went out (or before a new one), keeping the bar open. */
    public void clear() {
        etAddComment.setText("");
        defaultText = "";
        // Stopping progress here also re-enables send() for the next comment.
        stopProgress();
    }

    /** Empties the input and hides the bar. */
    public void reset() {
        clear();
        close();
    }

    public void close() {
        // The keyboard is hidden and focus cleared before the bar goes GONE.
        hideKeyboard();
        super.setVisibility(GONE);
        setState(State.HIDDEN);
    }

    public void hide() {
        close();
    }

    public void collapse() {
        close();
    }

    /** Replaces the input's text without opening the bar. */
    public void setText(String text) {
        // Leaves defaultText and the open state as they are; only the input text and the cursor
        // change.
        etAddComment.setText(text == null ? "" : text);
        etAddComment.setSelection(etAddComment.length());
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etAddComment.getWindowToken(), 0);
        }
        etAddComment.clearFocus();
    }

    @Override
    public void setVisibility(int visibility) {
        // VISIBLE goes through open(), so a plain setVisibility call also sets state and loads the
        // avatar. INVISIBLE and GONE both count as HIDDEN.
        if (visibility == VISIBLE) {
            open();
        } else {
            super.setVisibility(visibility);
            setState(State.HIDDEN);
        }
    }

    private void loadUserImage() {
        // Nothing loads when no avatar is set or the same URL was already requested.
        if (userImage == null || userImage.equals(loadedImage)) {
            return;
        }
        // Recorded before the request, so a failed load of the same URL is not retried on the next
        // open.
        loadedImage = userImage;
        try {
            Glide.with(this).load(userImage).apply(RequestOptions.circleCropTransform()).into(ivUser);
        } catch (IllegalArgumentException e) {
            // the host activity is already gone
        }
    }

    private void setState(State newState) {
        // setVisibility runs from the View constructor, before the fields of this class exist
        if (state == newState || etAddComment == null) {
            return;
        }
        // Because of the early return above, listeners hear each real change once; two open()
        // calls give a single SHOWN.
        state = newState;
        if (onChangeStateListener != null) {
            onChangeStateListener.onStateChanged(newState);
        }
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(newState == State.SHOWN ? Visibility.SHOWN : Visibility.HIDDEN);
        }
    }
}
