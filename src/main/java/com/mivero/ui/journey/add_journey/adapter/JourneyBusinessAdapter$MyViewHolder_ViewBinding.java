/*
 * Finds the required tv_title view in the given row and casts it to TextView, failing with
 * ButterKnife's error if it is absent or of another type. The constructor then ends with throw
 * null, which raises a NullPointerException. unbind releases nothing.
 */
package com.mivero.ui.journey.add_journey.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class JourneyBusinessAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public JourneyBusinessAdapter$MyViewHolder_ViewBinding(JourneyBusinessAdapter$MyViewHolder holder, View view) {
        TextView titleView = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvText'"), R.id.tv_title, "field 'tvText'", TextView.class);
        // The holder has no field to receive the bound view.
        throw null;
    }
    @Override public void unbind() { }
}
