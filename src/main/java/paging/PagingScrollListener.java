/*
 * Tracks the snapped card of a list through a SnapHelper and calls onSuggestionSelected only when
 * its adapter position differs from the last one reported. The mode picks whether that check runs
 * on every scroll step or only once the scroll state turns idle.
 */
package paging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import suggestions.SuggestionListener;

/**
 * Watches a snapping card list and tells the listener each time another card becomes the snapped
 * one: while scrolling, or only once scrolling has settled.
 */
public class PagingScrollListener extends RecyclerView.OnScrollListener {

    public enum ScrollMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    public final SnapHelper snapHelper;
    public final ScrollMode mode;
    public final SuggestionListener listener;
    /**
     * Starts at NO_POSITION, so the first snapped card found is always reported, even position 0.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public PagingScrollListener(SnapHelper snapHelper, ScrollMode mode, SuggestionListener listener) {
        this.snapHelper = snapHelper;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (mode == ScrollMode.NOTIFY_ON_SCROLL) {
            notifyIfChanged(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are skipped, so a fling across cards 1 to 4 reports only 4.
        if (mode == ScrollMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView);
        }
    }

    private void notifyIfChanged(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        // Repeated calls on the same card report nothing; with no layout manager or no snap view,
        // the last position stays as it was.
        if (position != snapPosition) {
            snapPosition = position;
            listener.onSuggestionSelected(position);
        }
    }
}
