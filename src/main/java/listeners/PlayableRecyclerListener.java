/*
 * Forwards each scroll state change of a list to the PlayableRecyclerView given at construction.
 */
package listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.PlayableRecyclerView;

/**
 * Scroll listener of a PlayableRecyclerView: each scroll state change is handed to
 * playVisibleVideo, which plays the most visible item's video once scrolling stops.
 */
public final class PlayableRecyclerListener extends RecyclerView.OnScrollListener {
    public final PlayableRecyclerView recyclerView;

    public PlayableRecyclerListener(PlayableRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        super.onScrollStateChanged(view, newState);
        // Every state is passed on, not just idle, and the list passed in as view is not
        // consulted.
        recyclerView.playVisibleVideo(newState);
    }
}
