/*
 * Finds the required tv_item view in the given row and casts it to TextView, failing with
 * ButterKnife's error if it is absent or of another type. The constructor then ends with throw
 * null, which raises a NullPointerException. unbind releases nothing.
 */
package com.mivero.ui.journey.add_journey.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class JourneyCheckinsAdapter$CheckinViewHolder_ViewBinding implements Unbinder {
    public JourneyCheckinsAdapter$CheckinViewHolder_ViewBinding(JourneyCheckinsAdapter$CheckinViewHolder holder, View view) {
        TextView itemView = Utils.castView(Utils.findRequiredView(view, R.id.tv_item, "field 'tvItem'"), R.id.tv_item, "field 'tvItem'", TextView.class);
        // The holder has no field to receive the bound view.
        throw null;
    }
    @Override public void unbind() { }
}
