/*
 * A delayed task that checks whether the list is still idle before starting video playback; kind
 * selects the screen target is cast to.
 */
package dispatch;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.admin.AdminPostsActivity;

/**
 * Posted a short while after a feed list stops scrolling; kind 7 is the admin posts screen, whose
 * most visible video starts playing if the list is still idle by then.
 */
public final class ScrollSettleTask implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollSettleTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 7 do nothing.
        switch (kind) {
            case 7: {
                AdminPostsActivity activity = (AdminPostsActivity) target;
                // A scroll that started again during the delay leaves playback to its own task.
                if (activity.scrollState == RecyclerView.SCROLL_STATE_IDLE && activity.rvCheckins != null) {
                    // Passing SCROLL_STATE_IDLE makes the list treat this as a settled scroll.
                    activity.rvCheckins.playVisibleVideo(RecyclerView.SCROLL_STATE_IDLE);
                }
                break;
            }
            default:
                break;
        }
    }
}
