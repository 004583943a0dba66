/*
 * Stores the labels picked in LabelsDialog on one item of the PrimeActivity home list. The item is
 * found by position in the home adapter's adaptersByPosition and by childPosition in that
 * adapter's items. Both indexes are fixed when the listener is made.
 */
package app.ui.listeners2;

import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.adapter.PrimeBookAdapter;

import java.util.ArrayList;

public final class PrimeLabelsListener implements LabelsDialog.LabelsSelectedListener {
    public final PrimeActivity activity;
    /**
     * Must map to a PrimeBookAdapter in adaptersByPosition, or the cast in onLabelsSelected fails.
     */
    public final int position;
    /**
     * Index into that adapter's items; it is not checked again before the labels are set.
     */
    public final int childPosition;

    @Override
    public final void onLabelsSelected(ArrayList labels) {
        ((PrimeBookAdapter) activity.homeAdapter.adaptersByPosition.get(position)).items.get(childPosition).setLabels(labels);
    }

    public PrimeLabelsListener(PrimeActivity activity, int position, int childPosition) {
        this.activity = activity;
        this.position = position;
        this.childPosition = childPosition;
    }

}
