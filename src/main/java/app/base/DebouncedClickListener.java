/*
 * Forwards a click to onDebouncedClick only when the interval since the last forwarded click has
 * passed.
 */
package app.base;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener{

    public long lastClickTime=0;
    public int debounceIntervalMillis=2000;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // Example at 2000 ms: a click at 10000 fires, one at 11500 is dropped, and one at 12000
        // fires; dropped clicks do not move lastClickTime.
        if (currentTime - lastClickTime < debounceIntervalMillis) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        onDebouncedClick(v);
    }
}
