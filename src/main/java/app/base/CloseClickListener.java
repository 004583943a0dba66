/*
 * Debounced click listener that finishes the activity directly, skipping onBackPressed and its
 * drawer check.
 */
package app.base;

import android.view.View;

public class CloseClickListener extends DebouncedClickListener{
    public final BaseActivity activity;

    public CloseClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.finish();
    }
}
