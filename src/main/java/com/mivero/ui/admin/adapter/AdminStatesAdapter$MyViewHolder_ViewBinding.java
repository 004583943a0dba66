/*
 * Sets the single tvRegion field of an AdminStatesAdapter.MyViewHolder. ButterKnife.bind in the
 * holder finds this class by name, and the lookup throws if the row layout lacks a TextView with
 * that id.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class AdminStatesAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public AdminStatesAdapter$MyViewHolder_ViewBinding(AdminStatesAdapter.MyViewHolder holder , View view) {
        holder.tvRegion = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_region , "field 'tvRegion'") , R.id.tv_region , "field 'tvRegion'" ,
                        TextView.class);
    }
    
    @Override
    public void unbind() {
    }
}
