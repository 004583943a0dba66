/*
 * Label-selection callback for SearchMigrationsActivity that replaces the labels of the entity at
 * a fixed position in the activity's migration adapter.
 */
package app.evterio;

import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.migration.SearchMigrationsActivity;

import java.util.ArrayList;

public final class SearchLabelsListener implements LabelsDialog.LabelsSelectedListener {
    public final SearchMigrationsActivity activity;
    public final int position;

    public SearchLabelsListener(SearchMigrationsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * position is captured when the listener is made, so a change in the list before the dialog
     * returns would update whichever entity then sits at that index.
     */
    @Override
    public final void onLabelsSelected(ArrayList<Integer> labels) {
        activity.migrationAdapter.entities.get(position).setLabels(labels);
    }
}
