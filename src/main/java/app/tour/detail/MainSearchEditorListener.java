package app.tour.detail;

import android.view.KeyEvent;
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
        // EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            fragment.performSearch();
            handled = true;
        }

        return handled;
    }
}
