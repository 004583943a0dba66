/*
 * Fills a PlacesAdapter row holder's name text, address text and info icon from the inflated row,
 * finding each one by id and casting it to its widget type.
 */
package com.mivero.ui.add_business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class PlacesAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public PlacesAdapter$MyViewHolder_ViewBinding(PlacesAdapter.MyViewHolder target, View view) {
       target.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name,"field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
       target.tvAddress = Utils.castView(Utils.findRequiredView(view, R.id.tv_address,"field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
       // A missing id or a view of another type throws IllegalStateException naming the field.
       target.ivInfo = Utils.castView(Utils.findRequiredView(view, R.id.iv_info,"field 'ivInfo'"), R.id.iv_info, "field 'ivInfo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The bound views are not released.
    }

}
