/*
 * Runs one of two picker steps by kind: resetting the prime picker to its recent list, or
 * searching the draft collection picker; other kinds do nothing.
 */
package app.callbacks2;

import com.mivero.R;
import com.mivero.ui.admin.prime.SelectionPrimeActivity;
import com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment;

/**
 * A delayed search step of a picker screen, chosen by kind; value is the typed text.
 */
public final class ClearSearchRunnable2 implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public ClearSearchRunnable2(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // The prime picker's search box was emptied: back to the most recent primes.
                SelectionPrimeActivity activity = (SelectionPrimeActivity) target;
                // The query and the searching flag are reset before the reload, so later pages
                // follow the recent list rather than the old search.
                activity.query = "";
                activity.searching = false;
                activity.adapter.clearPrimes();
                activity.presenter.loadMostRecent(0, 20, true);
                return;
            }
            case 3: {
                // The draft collection picker searches with the typed text and the chosen sort.
                CollectionDialogDraftFragment fragment = (CollectionDialogDraftFragment) target;
                fragment.adapter.clearCollections();
                // sortOrder is read at run time, so the sort chosen by then is the one that
                // applies.
                fragment.presenter.searchDraftCollections((String) value, fragment.sortOrder);
                // The search icon becomes a clear icon and searchActive is set; DelayedClearTask
                // kind 3 undoes both when the box is emptied.
                fragment.ivSearchTitle.setImageResource(R.drawable.places_ic_clear);
                fragment.searchActive = true;
                return;
            }
        }
    }
}
