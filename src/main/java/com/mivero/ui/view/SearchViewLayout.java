/*
 * Builds a two-state search bar entirely in code: a collapsed row, an expanded row with an
 * editable field, and a container for a content fragment, stacked vertically with only one row
 * shown at a time. expand and collapse switch the rows, hide or show an optional toolbar, run the
 * optional background cross-fade and open or close the keyboard; an expand also adds the content
 * fragment given by setExpandedContentSupportFragment if it is not yet placed. The keyboard's
 * search action hands the typed text to the SearchListener, and searchState reads the trimmed text
 * and collapses.
 */
package com.mivero.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mivero.R;
import com.mivero.ui.DelayAutoCompleteTextView;

/**
 * Search bar of the legacy search screens. Collapsed it shows an icon, a hint (the last search)
 * and a voice button; expanded it shows a back button, the search field and, below them, the
 * content fragment (the place field and suggestions). Pressing search on the keyboard reports the
 * typed text to the SearchListener.
 */
public class SearchViewLayout extends LinearLayout {

    public interface SearchListener {
        void onFinished(String searchKeyword);
    }

    private final LinearLayout collapsedBox;
    private final ImageView searchBack;
    private final TextView collapsedHint;
    private final ImageView speechButton;
    private final LinearLayout expandedBox;
    private final ImageView backButton;
    private final DelayAutoCompleteTextView searchEditText;
    private final FrameLayout expandedContent;

    private SearchListener mSearchListener;
    /**
     * The one record of the bar's state; expand and collapse check it, so a repeated call changes
     * nothing but focus and keyboard.
     */
    private boolean mIsExpanded;
    private boolean fromTag;
    private Toolbar toolbar;
    /**
     * Null until setTransitionDrawables is called; expand and collapse then skip the fade.
     */
    private TransitionDrawable transitionDrawable;
    private FragmentActivity activity;
    private Fragment expandedContentFragment;
    /**
     * Set once the content fragment has been placed, so later expands never add it again; collapse
     * only hides its container and leaves the fragment attached.
     */
    private boolean contentAdded;

    public SearchViewLayout(Context context) {
        this(context, null);
    }

    public SearchViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Sizes are given in dp and converted to pixels for this screen: 8 dp padding and 40 dp
        // square icons.
        int padding = dp(8);
        int iconSize = dp(40);

        collapsedBox = new LinearLayout(context);
        collapsedBox.setOrientation(HORIZONTAL);
        collapsedBox.setGravity(Gravity.CENTER_VERTICAL);
        collapsedBox.setPadding(padding, padding, padding, padding);
        searchBack = new ImageView(context);
        searchBack.setImageResource(R.drawable.ic_search);
        searchBack.setPadding(padding, padding, padding, padding);
        collapsedBox.addView(searchBack, new LayoutParams(iconSize, iconSize));
        collapsedHint = new TextView(context);
        collapsedHint.setSingleLine(true);
        // Width 0 with weight 1 gives the hint all the space left between the two 40 dp icons.
        collapsedBox.addView(collapsedHint, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        speechButton = new ImageView(context);
        speechButton.setImageResource(R.drawable.abc_ic_voice_search_api_material);
        speechButton.setPadding(padding, padding, padding, padding);
        collapsedBox.addView(speechButton, new LayoutParams(iconSize, iconSize));
        addView(collapsedBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        expandedBox = new LinearLayout(context);
        expandedBox.setOrientation(HORIZONTAL);
        expandedBox.setGravity(Gravity.CENTER_VERTICAL);
        expandedBox.setPadding(padding, padding, padding, padding);
        backButton = new ImageView(context);
        backButton.setImageResource(R.drawable.ic_arrow_back);
        backButton.setPadding(padding, padding, padding, padding);
        expandedBox.addView(backButton, new LayoutParams(iconSize, iconSize));
        searchEditText = new DelayAutoCompleteTextView(context);
        searchEditText.setSingleLine(true);
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Drops the field's default background so it draws nothing of its own inside the bar.
        searchEditText.setBackground(null);
        expandedBox.addView(searchEditText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The bar starts collapsed, with only collapsedBox visible, which matches mIsExpanded
        // starting false.
        expandedBox.setVisibility(GONE);
        addView(expandedBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        expandedContent = new FrameLayout(context);
        // A stable id (derived from this view's own id) lets a recreated activity put the restored
        // content fragment back into this container.
        expandedContent.setId(getId() != NO_ID ? 0x00FF0000 | (getId() & 0xFFFF) : View.generateViewId());
        expandedContent.setVisibility(GONE);
        addView(expandedContent, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A tap on the collapsed row or its icon expands with focus, so the keyboard opens as
        // well.
        collapsedBox.setOnClickListener(v -> expand(true));
        searchBack.setOnClickListener(v -> expand(true));
        backButton.setOnClickListener(v -> collapse());
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // event is null for a plain IME action; a hardware Enter counts only on key-down, so
            // one press runs one search, not two.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                callSearchListener();
                // Returning true consumes the action, so the keyboard does not also run its
                // default handling.
                return true;
            }
            return false;
        });
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates: at a density of 1.5, dp(8) gives 12 and dp(40)
        // gives 60.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void callSearchListener() {
        String text = searchEditText.getText().toString();
        // Blank text is ignored, but non-blank text is passed untrimmed, unlike in searchState,
        // which trims.
        if (mSearchListener != null && text.trim().length() > 0) {
            mSearchListener.onFinished(text);
        }
    }

    public void setSearchListener(SearchListener searchListener) {
        this.mSearchListener = searchListener;
    }

    public SearchListener getmSearchListener() {
        return mSearchListener;
    }

    /** The fragment shown under the search field while the bar is expanded. */
    public void setExpandedContentSupportFragment(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.expandedContentFragment = fragment;
    }

    /** The toolbar is hidden while the bar is expanded and shown again when it collapses. */
    public void handleToolbarAnimation(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Backgrounds of the collapsed and the expanded bar; expanding fades from one to the other. */
    public void setTransitionDrawables(Drawable collapsed, Drawable expanded) {
        transitionDrawable = new TransitionDrawable(new Drawable[]{collapsed, expanded});
        transitionDrawable.setCrossFadeEnabled(true);
        setBackground(transitionDrawable);
        if (mIsExpanded) {
            // If the bar is already expanded, the fade jumps straight to its end, so the
            // background matches the current state.
            transitionDrawable.startTransition(0);
        }
    }

    public void setExpandedHint(String hint) {
        searchEditText.setHint(hint);
    }

    public void setCollapsedHint(CharSequence hint) {
        collapsedHint.setText(hint);
    }

    public void setCollapsedIcon(int resId) {
        searchBack.setImageResource(resId);
    }

    public void setFromTag(boolean fromTag) {
        this.fromTag = fromTag;
    }

    /** True while the current search was started from a tag (searched near the user). */
    public boolean isFromTag() {
        return fromTag;
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    /**
     * Returns the same value as isExpanded.
     */
    public boolean ismIsExpanded() {
        return mIsExpanded;
    }

    /** Shows the search field and the content fragment; with requestFocus the keyboard opens too. */
    public void expand(boolean requestFocus) {
        // The guard keeps a second expand from restarting the fade or trying to add the fragment
        // again.
        if (!mIsExpanded) {
            mIsExpanded = true;
            collapsedBox.setVisibility(GONE);
            expandedBox.setVisibility(VISIBLE);
            expandedContent.setVisibility(VISIBLE);
            if (toolbar != null) {
                toolbar.setVisibility(GONE);
            }
            if (transitionDrawable != null) {
                // A 300 ms fade from the collapsed to the expanded drawable; collapse reverses it
                // over the same time.
                transitionDrawable.startTransition(300);
            }
            showContentFragment();
        }
        // Focus and keyboard are handled even when the bar is already expanded, so expand(true)
        // also refocuses an open bar.
        if (requestFocus) {
            searchEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /** Back to the one-line bar; the keyboard closes. */
    public void collapse() {
        if (mIsExpanded) {
            mIsExpanded = false;
            expandedBox.setVisibility(GONE);
            expandedContent.setVisibility(GONE);
            collapsedBox.setVisibility(VISIBLE);
            if (toolbar != null) {
                toolbar.setVisibility(VISIBLE);
            }
            if (transitionDrawable != null) {
                transitionDrawable.reverseTransition(300);
            }
        }
        // The keyboard is hidden on every call, including when the bar was already collapsed,
        // using this view's window token.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /** Ends the search: collapses the bar and returns the text that was searched. */
    public String searchState() {
        // Trimmed, and the field keeps its text after collapsing, so the next expand shows the
        // last query.
        String query = searchEditText.getText().toString().trim();
        collapse();
        return query;
    }

    private void showContentFragment() {
        // Needs both the activity and the fragment; if either is missing, the flag stays false and
        // a later expand tries again.
        if (!contentAdded && activity != null && expandedContentFragment != null) {
            contentAdded = true;
            // A fragment the manager already holds is only marked as placed, not added a second
            // time.
            if (expandedContentFragment.isAdded()) {
                return;
            }
            // commitAllowingStateLoss lets an expand that happens after the activity has saved its
            // state go through instead of throwing.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(expandedContent.getId(), expandedContentFragment)
                    .commitAllowingStateLoss();
        }
    }

    public DelayAutoCompleteTextView getSearchEditText() {
        return searchEditText;
    }

    public View getSearchExpandedBox() {
        return expandedBox;
    }

    /** The back button of the expanded bar. */
    public View getBackButtonView() {
        return backButton;
    }

    /** The icon at the start of the collapsed bar. */
    public View getSearchBack() {
        return searchBack;
    }

    public View getCollapsed() {
        return collapsedBox;
    }

    public View getSpeechButton() {
        return speechButton;
    }
}
