/*
 * Holds the views of one post-message row with a status icon and an extra ll_time container. It
 * has no click handler and no message field. ButterKnife fills the view fields at construction,
 * and the adapter writes content into them afterwards.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;

public class RightPostViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.layout_post)
    public View layoutPost;
    @BindView(R.id.iv_post)
    public ImageView ivPost;
    @BindView(R.id.iv_profile)
    public ImageView ivProfile;
    @BindView(R.id.tv_name1)
    public TextView tvName1;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.tv_place)
    public TextView tvPlace;
    @BindView(R.id.tv_time1)
    public TextView tvTime1;
    @BindView(R.id.iv_location_icon)
    public ImageView ivLocationIcon;
    @BindView(R.id.ll_location)
    public View llLocation;
    /**
     * ll_time appears only in this row type. The post layout used here must contain it or binding
     * throws.
     */
    @BindView(R.id.ll_time)
    public View llTime;

    public ConversationAdapter.ActionListener adapterListener;

    public RightPostViewHolder(View itemView) {
        super(itemView);
        // Runs RightPostViewHolder_ViewBinding. The fields stay null until this call returns.
        ButterKnife.bind(this, itemView);
    }
}
