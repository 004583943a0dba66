/*
 * Holds the views of one post-message row, including an embedded post card with an image, author
 * name, text, place and time. ButterKnife fills the view fields at construction. The caller must
 * then assign message and profileListener. A tap on the sender image passes the message's user to
 * profileListener, so both fields must be set before the row can be tapped.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;

import app.callbacks.UserSelectCallback;

public class LeftPostViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.layout_post)
    public View layoutPost;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_time)
    public TextView tvTime;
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

    public ConversationAdapter.ActionListener adapterListener;
    public UserSelectCallback profileListener;
    /**
     * Holds the message currently shown in this row. onProfileClick reads its user, so this field
     * must be replaced each time the holder is rebound to a different list position.
     */
    public MessageEntity message;

    public LeftPostViewHolder(View itemView) {
        super(itemView);
        // Runs LeftPostViewHolder_ViewBinding on itemView. The view fields are null until this
        // call returns.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.iv_image)
    public void onProfileClick(){
        // Throws NullPointerException if profileListener or message has not been assigned yet.
        // Whatever getUser returns, null included, is passed on unchanged.
        profileListener.onUserSelected(message.getUser());
    }
}
