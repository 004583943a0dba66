/*
 * Fills the view fields of an AdminSelectToursAdapter.MyViewHolder from an inflated row. For each
 * of the ten fields, the constructor finds the child view by its resource id and casts it to the
 * field's declared class. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name plus the _ViewBinding suffix, then calls this constructor with the holder
 * and the row view. So the fields are set before the holder is first bound.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class AdminSelectToursAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public AdminSelectToursAdapter$MyViewHolder_ViewBinding(AdminSelectToursAdapter.MyViewHolder holder , View view) {
        // findRequiredView throws an IllegalStateException naming the field when the id is absent
        // from the row layout, and castView throws when the view is not of the given class. A
        // layout edit that drops or retypes one of these views therefore fails when the holder is
        // created, not later at bind time.
        holder.ivLocation = Utils.castView(Utils.findRequiredView(view , R.id.iv_location , "field 'ivLocation'") ,
                R.id.iv_location , "field 'ivLocation'" , ImageView.class);
        holder.tvName = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_name , "field 'tvName'") , R.id.tv_name , "field 'tvName'" ,
                        TextView.class);
        holder.tvPrice = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_price , "field 'tvPrice'") , R.id.tv_price , "field 'tvPrice'" ,
                        TextView.class);
        holder.tvStatus = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_status , "field 'tvStatus'") , R.id.tv_status , "field 'tvStatus'" ,
                        TextView.class);
        holder.tvDuration = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_duration , "field 'tvDuration'") , R.id.tv_duration , "field 'tvDuration'" ,
                        TextView.class);
        holder.cbSelected = Utils
                .castView(Utils.findRequiredView(view , R.id.cb_selected , "field 'cbSelected'") , R.id.cb_selected , "field 'cbSelected'" ,
                        CheckBox.class);
        holder.tvCurrency = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_currency , "field 'tvCurrency'") , R.id.tv_currency , "field 'tvCurrency'" ,
                        TextView.class);
        holder.tvBeginDate = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_begin_date , "field 'tvBeginDate'") , R.id.tv_begin_date ,
                        "field 'tvBeginDate'" , TextView.class);
        holder.tvLeaderCode = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_leader_code , "field 'tvLeaderCode'") , R.id.tv_leader_code ,
                        "field 'tvLeaderCode'" , TextView.class);
        holder.tvLeaderCodeTitle = Utils.castView(
                Utils.findRequiredView(view , R.id.tv_leader_code_title , "field 'tvLeaderCodeTitle'") ,
                R.id.tv_leader_code_title , "field 'tvLeaderCodeTitle'" , TextView.class);
    }
    
    @Override
    public void unbind() {
    }
}
