/*
 * Holds the views of one plain message row with a status icon and a card for the text or image.
 * There is no click handling. ButterKnife fills the fields when the holder is constructed.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;

public class RightViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * A CardView; the binding casts cv_message to that class.
     */
    @BindView(R.id.cv_message)
    public CardView cvMessage;
    @BindView(R.id.iv_message)
    public ImageView ivMessage;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;

    public ConversationAdapter.ActionListener adapterListener;

    public RightViewHolder(View itemView) {
        super(itemView);
        // Runs RightViewHolder_ViewBinding on itemView, which throws if any bound id is missing.
        ButterKnife.bind(this, itemView);
    }
}
