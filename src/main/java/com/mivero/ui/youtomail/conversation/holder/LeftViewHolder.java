/*
 * Holds the views of one plain message row: the sender image and name, a card with text or an
 * image, and the time. ButterKnife binds the fields at construction. After that, the caller sets
 * message and profileListener so that a tap on the sender image can report that message's user.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;

import app.callbacks.UserSelectCallback;

public class LeftViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_name)
    public TextView tvName;
    /**
     * A CardView; the binding casts cv_message to that class, so the layout must use it.
     */
    @BindView(R.id.cv_message)
    public CardView cvMessage;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_message)
    public ImageView ivMessage;

    public ConversationAdapter.ActionListener adapterListener;
    public UserSelectCallback profileListener;
    /**
     * Must point at the row's current message before a tap, because onProfileClick dereferences
     * it.
     */
    public MessageEntity message;

    public LeftViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.iv_image)
    public void onProfileClick(){
        // Throws NullPointerException if profileListener or message is still null when the image
        // is tapped.
        profileListener.onUserSelected(message.getUser());
    }
}
