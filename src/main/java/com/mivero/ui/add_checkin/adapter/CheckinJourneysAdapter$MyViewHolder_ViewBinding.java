/*
 * Fills a CheckinJourneysAdapter row holder's add-button text and journey title text from the
 * inflated row, finding each one by id and casting it to TextView.
 */
package com.mivero.ui.add_checkin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class CheckinJourneysAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public CheckinJourneysAdapter$MyViewHolder_ViewBinding(CheckinJourneysAdapter.MyViewHolder target, View view) {
       // A missing id or a view that is not a TextView throws IllegalStateException naming the
       // field.
       target.tvAddJourney = Utils.castView(Utils.findRequiredView(view, R.id.tv_add_journey,"field 'tvAddJourney'"), R.id.tv_add_journey, "field 'tvAddJourney'", TextView.class);
       target.tvJourney = Utils.castView(Utils.findRequiredView(view, R.id.tv_journey,"field 'tvJourney'"), R.id.tv_journey, "field 'tvJourney'", TextView.class);
    }

    @Override
    public void unbind() {
        // The bound views are not released.
    }

}
