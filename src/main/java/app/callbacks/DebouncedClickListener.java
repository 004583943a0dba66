/*
 * Click listener that picks one of two handlers by the gap since the recorded click time; a click
 * within 300 ms of it calls onSingleClick, any other calls onDoubleClick.
 */
package app.callbacks;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // a second click within 300 ms of the previous one
        if (clickTime - lastClickTime < 300) {
            onSingleClick(v);
            lastClickTime = 0;
        } else {
            onDoubleClick(v);
            lastClickTime = clickTime;
        }
    }

    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);
}
