/*
 * Sets the tvTitle and tvOperator fields of an AdminToursAdapter.MyViewHolder from its row view by
 * resource id. It is reached through ButterKnife.bind and throws when either view is missing or is
 * not a TextView.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class AdminToursAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public AdminToursAdapter$MyViewHolder_ViewBinding(AdminToursAdapter.MyViewHolder holder , View view) {
        holder.tvTitle = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_title , "field 'tvTitle'") , R.id.tv_title , "field 'tvTitle'" ,
                        TextView.class);
        holder.tvOperator = Utils.castView(Utils.findRequiredView(view , R.id.tv_operator , "field 'tvOperator'") ,
                R.id.tv_operator , "field 'tvOperator'" , TextView.class);
    }
    
    @Override
    public void unbind() {
    }
}
