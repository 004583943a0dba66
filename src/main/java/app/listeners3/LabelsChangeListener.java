/*
 * Applies a labels dialog result to a list row, with kind choosing the owning screen. Kind 0
 * redraws an admin posts row, and any other kind stores the labels on a prime item.
 */
package app.listeners3;

import app.base.BaseActivity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.prime.AllPrimeActivity;

import java.util.ArrayList;

public final class LabelsChangeListener implements LabelsDialog.LabelsSelectedListener {
    public final int position;
    public final Object owner;
    public final int kind;

    public LabelsChangeListener(BaseActivity baseActivity, int position, int kind) {
        this.kind = kind;
        this.owner = baseActivity;
        this.position = position;
    }

    @Override
    public final void onLabelsSelected(ArrayList arrayList) {
        int i;
        switch (this.kind) {
            // Redraws the row at position without writing the received labels, and owner must be
            // an AdminPostsActivity.
            case 0:
                AdminPostsActivity adminPostsActivity = (AdminPostsActivity) this.owner;
                i = this.position;
                adminPostsActivity.adapter.notifyItemChanged(i);
                return;
            default:
                // Any nonzero kind needs an AllPrimeActivity owner and a position within
                // primeAdapter.items.
                AllPrimeActivity allPrimeActivity = (AllPrimeActivity) this.owner;
                i = this.position;
                allPrimeActivity.primeAdapter.items.get(i).setLabels(arrayList);
                return;
        }
    }
}
