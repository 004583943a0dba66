/*
 * Auto-scrolls the start screen's list: each run smooth-scrolls to the activity's current
 * position, then advances that position and schedules the next run.
 */
package app.login.listener;

import com.mivero.ui.login.StartActivity;

public class AutoScroller implements Runnable {
    public final StartActivity activity;

    public AutoScroller(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rvBack.smoothScrollToPosition(activity.currentPage);
        activity.currentPage += 10;
        // Reposts itself, so the list moves to positions 0, 10, 20 and so on every 40 ms until
        // this runnable is removed from the handler.
        activity.handler.postDelayed(this, 40);
    }
}
