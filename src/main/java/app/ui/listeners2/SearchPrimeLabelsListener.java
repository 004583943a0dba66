/*
 * Stores the labels picked in LabelsDialog on the SearchPrimesActivity adapter item at the
 * position captured when the listener was made.
 */
package app.ui.listeners2;

import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.prime.SearchPrimesActivity;

import java.util.ArrayList;

public final class SearchPrimeLabelsListener implements LabelsDialog.LabelsSelectedListener {
    public final SearchPrimesActivity activity;
    public final int position;

    @Override
    public final void onLabelsSelected(ArrayList labels) {
        // The index is not checked again, so the items list must still have an entry at this
        // position when the dialog returns.
        activity.adapter.items.get(position).setLabels(labels);
    }

    public SearchPrimeLabelsListener(SearchPrimesActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

}
