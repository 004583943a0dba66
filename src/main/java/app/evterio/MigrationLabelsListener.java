/*
 * Label-selection callback for MigrationsActivity that writes the chosen labels onto one entity
 * inside a nested adapter. The target is located by a position in the home adapter's list of child
 * adapters, then a child position inside that adapter.
 */
package app.evterio;

import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.adapter.MigrationBookAdapter;

import java.util.ArrayList;

public final class MigrationLabelsListener implements LabelsDialog.LabelsSelectedListener {

    public final MigrationsActivity activity;
    public final int position;
    public final int childPosition;

    public MigrationLabelsListener(MigrationsActivity activity, int position, int childPosition) {
        this.activity = activity;
        this.position = position;
        this.childPosition = childPosition;
    }

    /**
     * The child adapter at position is cast to MigrationBookAdapter, so both indices must still be
     * valid and that slot must hold that adapter type when the callback fires.
     */
    @Override
    public final void onLabelsSelected(ArrayList<Integer> labels) {
        ((MigrationBookAdapter) activity.homeAdapter.adapters.get(position)).entities.get(childPosition).setLabels(labels);
    }
}
