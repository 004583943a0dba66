/*
 * Sets the six view fields of a BroadcastsAdapter.MyViewHolder, two ImageViews and four TextViews,
 * by looking each up in the row view by resource id and casting it to its declared class.
 * ButterKnife.bind in the holder's constructor finds this class through the holder's class name
 * with the _ViewBinding suffix.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class BroadcastsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public BroadcastsAdapter$MyViewHolder_ViewBinding(BroadcastsAdapter.MyViewHolder holder , View view) {
        // Each lookup throws, naming the field, if the id is absent or the view has another class,
        // so layout changes surface as soon as a holder is created.
        holder.ivUser = Utils
                .castView(Utils.findRequiredView(view , R.id.iv_user , "field 'ivUser'") , R.id.iv_user , "field 'ivUser'" ,
                        ImageView.class);
        holder.ivImage = Utils
                .castView(Utils.findRequiredView(view , R.id.iv_image , "field 'ivImage'") , R.id.iv_image , "field 'ivImage'" ,
                        ImageView.class);
        holder.tvTitle = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_title , "field 'tvTitle'") , R.id.tv_title , "field 'tvTitle'" ,
                        TextView.class);
        holder.tvType = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_type , "field 'tvType'") , R.id.tv_type , "field 'tvType'" ,
                        TextView.class);
        holder.tvState = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_state , "field 'tvState'") , R.id.tv_state , "field 'tvState'" ,
                        TextView.class);
        holder.tvText = Utils
                .castView(Utils.findRequiredView(view , R.id.tv_text , "field 'tvText'") , R.id.tv_text , "field 'tvText'" ,
                        TextView.class);
    }
    
    @Override
    public void unbind() {
    }
}
