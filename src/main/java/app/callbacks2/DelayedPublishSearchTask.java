/*
 * Dispatches deferred steps by kind: finishing CameraX deinitialization, clearing or running
 * searches on the two published-collection screens, and, under kind 7, either the tour search or a
 * failed check-in notice. Each kind casts target and value to its own types, and unknown kinds do
 * nothing.
 */
package app.callbacks2;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.mivero.domainv2.events.checkin.FailCheckinEvent;
import com.mivero.ui.admin.collection.AdminCollectionsPublishFragment;
import com.mivero.ui.admin.slider.fragments.CollectionDialogPublishFragment;
import com.mivero.ui.explorer.ExplorerFragment;

import app.tour.detail.DynamicToursFragment;

/**
 * A delayed search step or a UI update for several screens, chosen by kind; value is the search
 * text or the event, as the kind expects.
 */
public final class DelayedPublishSearchTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public DelayedPublishSearchTask(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // Only value is used here: it must be the completer waiting for deinitialization, and
            // it completes with null.
            case 1:
                // CameraX shutdown: the repository is deinitialized.
                ((CallbackToFutureAdapter.Completer<Void>) value).set(null);
                return;
            case 4:
                // The search box was emptied: back to the full list of published collections.
                ((AdminCollectionsPublishFragment) target).clearSearch();
                return;
            case 5: {
                // The collection picker searches with the typed text and the chosen sort.
                CollectionDialogPublishFragment fragment = (CollectionDialogPublishFragment) target;
                // The adapter is emptied before the search so that results are not appended to the
                // old list; the sort used is the one current when this runs.
                fragment.adapter.clearCollections();
                fragment.presenter.searchCollections((String) value, fragment.sortOrder);
                return;
            }
            case 6: {
                // The published list searches with the typed text and the chosen sort.
                AdminCollectionsPublishFragment fragment = (AdminCollectionsPublishFragment) target;
                fragment.adapter.clearCollections();
                fragment.presenter.search((String) value, fragment.sortOrder);
                // Unlike kind 5, this also swaps in the clear icon and marks the fragment as
                // searching.
                fragment.ivSearchTitle.setImageResource(com.mivero.R.drawable.places_ic_clear);
                fragment.searching = true;
                return;
            }
            case 7:
                // Kind 7 serves two screens, told apart by the target's type; any target other
                // than a DynamicToursFragment must be an ExplorerFragment.
                if (target instanceof DynamicToursFragment) {
                    // The tour search runs with the typed text.
                    DynamicToursFragment fragment = (DynamicToursFragment) target;
                    fragment.searchText = (String) value;
                    fragment.performSearch();
                } else {
                    // A check-in could not be sent: keep the sending bar and offer a retry,
                    // which reopens the check-in form with the failed request.
                    ExplorerFragment fragment = (ExplorerFragment) target;
                    FailCheckinEvent event = (FailCheckinEvent) value;
                    fragment.llSending.setVisibility(View.VISIBLE);
                    fragment.ivRetry.setVisibility(View.VISIBLE);
                    // The listener keeps this event, so a retry uses this failure's item; unlike
                    // an upload failure, no message is shown.
                    fragment.ivRetry.setOnClickListener(v -> fragment.openAddCheckin(event.item));
                }
                return;
        }
    }
}
