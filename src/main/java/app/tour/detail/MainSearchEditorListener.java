/*
 * The listener returns true only for IME_ACTION_SEARCH, right after calling performSearch. Any
 * other action id, such as done or next, returns false, so the text view falls back to its default
 * handling.
 */
package app.tour.detail;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


/**
 * Runs the tours fragment's search when the keyboard's search action is pressed.
 */
public final class MainSearchEditorListener implements TextView.OnEditorActionListener {
    public final DynamicToursFragment f;

    public MainSearchEditorListener(DynamicToursFragment f) {
        this.f = f;
    }

    @Override
    public final boolean onEditorAction(TextView editText, int actionId, KeyEvent event) {
        DynamicToursFragment fragment = this.f;

        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.performSearch();
            handled = true;
        }

        return handled;
    }
}
