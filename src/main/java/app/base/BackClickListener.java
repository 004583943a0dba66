/*
 * Click listener that routes a debounced tap to the activity's onBackPressed, so an open start
 * drawer closes before the screen does.
 */
package app.base;

import android.view.View;

/**
 * باز کردن کلاس پدر آن صفحه
 */
public class BackClickListener extends DebouncedClickListener{
    public final BaseActivity activity;

    public BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.onBackPressed();
    }
}
