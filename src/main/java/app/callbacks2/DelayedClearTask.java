/*
 * Handles only kind 3, resetting the draft collection picker after its search box is cleared;
 * every other kind returns without effect.
 */
package app.callbacks2;

import com.mivero.R;
import com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment;

/**
 * Runs 700 ms after a search box changed; kind selects the screen (target) and what it does with
 * the captured text (value).
 */
public final class DelayedClearTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public DelayedClearTask(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // The draft collection picker's search box was emptied: back to the unfiltered
                // first page, with paging allowed again.
                CollectionDialogDraftFragment fragment = (CollectionDialogDraftFragment) target;
                // The icon and searchActive are the pair that ClearSearchRunnable2 kind 3 set when
                // the search began, and both go back before the list reloads.
                fragment.ivSearchTitle.setImageResource(R.drawable.ic_search);
                fragment.searchActive = false;
                fragment.adapter.clearCollections();
                // The list is emptied first, so the reloaded page of 20 is not appended to the
                // search results.
                fragment.presenter.loadYoutopinCollections(CollectionDialogDraftFragment.START_PAGE, 20);
                return;
            }
        }
    }
}
