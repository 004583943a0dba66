/*
 * Toggles one tour in an admin tour-selection list when its row is clicked, keeping the checkbox
 * and the row in step with the adapter's set.
 */
package app.listeners4;

import android.view.View;
import android.widget.CheckBox;

import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.ui.admin.adapter.AdminSelectToursAdapter;

public final class TourSelectListener implements View.OnClickListener {
    public final AdminSelectToursAdapter adapter;
    public final AdminSelectToursAdapter.MyViewHolder holder;
    public final int position;
    public final TourEntity tour;

    public TourSelectListener(AdminSelectToursAdapter adapter, TourEntity tour, AdminSelectToursAdapter.MyViewHolder holder, int position) {
        this.adapter = adapter;
        this.tour = tour;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CheckBox cbSelected;
        boolean checked;
        // contains, using TourEntity's equals, decides the toggle: an absent tour is added and
        // checked, and a present one is removed and unchecked.
        if (this.adapter.selectedTours.contains(this.tour)) {
            this.adapter.selectedTours.remove(this.tour);
            cbSelected = this.holder.cbSelected;
            checked = false;
        } else {
            this.adapter.selectedTours.add(this.tour);
            cbSelected = this.holder.cbSelected;
            checked = true;
        }
        cbSelected.setChecked(checked);
        // The row at the captured position is rebound so its bind code sees the updated set.
        this.adapter.notifyItemChanged(this.position);
    }
}
