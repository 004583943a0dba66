/*
 * Reacts to a change of the foreign/domestic radio. It tints the checked radio with the active
 * colour and the other with the inactive one. It then sets a fresh TermSpinnerAdapter, over the
 * matching term array of the activity's search fields, on the term spinner. A new
 * TermSelectedListener is bound to that same adapter, so a selected position always indexes the
 * array now shown.
 */
package filters;

import android.content.res.ColorStateList;
import android.widget.RadioGroup;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TermEntity;
import com.mivero.ui.tour.filter.TourFilterActivity;

import app.tour.TermSpinnerAdapter;

/**
 * The foreign/domestic choice of the tour filter: tints the checked radio and fills the term
 * spinner with that kind of terms.
 */
public final class TermTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final TourFilterActivity activity;
    public final ColorStateList inactiveColor;
    public final ColorStateList activeColor;

    public TermTypeCheckedListener(TourFilterActivity activity, ColorStateList inactiveColor, ColorStateList activeColor) {
        this.activity = activity;
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the foreign radio counts as domestic.
        boolean foreign = checkedId == R.id.rb_foreign;
        activity.rbForeign.setButtonTintList(foreign ? activeColor : inactiveColor);
        activity.rbDomestic.setButtonTintList(foreign ? inactiveColor : activeColor);
        TermEntity[] terms = foreign ? activity.searchFields.getForeignTerms() : activity.searchFields.getDomesticTerms();
        TermSpinnerAdapter adapter = new TermSpinnerAdapter(activity, R.layout.term_spinner_item, terms);
        activity.spTerms.setAdapter(adapter);
        activity.spTerms.setOnItemSelectedListener(new TermSelectedListener(activity, adapter));
    }
}
