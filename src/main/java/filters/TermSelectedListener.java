/*
 * Stores the spinner's picked item in the activity's term field, reading it from the adapter at
 * the selected position. It must therefore be paired with the adapter currently set on the
 * spinner. Clearing the selection changes nothing, and the last term stays.
 */
package filters;

import android.view.View;
import android.widget.AdapterView;

import com.mivero.domainv2.entities.common.TermEntity;
import com.mivero.ui.tour.filter.TourFilterActivity;

import app.tour.TermSpinnerAdapter;

/**
 * The term spinner of the tour filter: the picked term becomes the filter's term.
 */
public final class TermSelectedListener implements AdapterView.OnItemSelectedListener {
    public final TourFilterActivity activity;
    public final TermSpinnerAdapter adapter;

    public TermSelectedListener(TourFilterActivity activity, TermSpinnerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.term = (TermEntity) adapter.getItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
