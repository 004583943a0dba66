/*
 * Feeds a RecyclerView with conversation rows, one for each entry in the conversations list. Rows
 * are inflated from item_list_conversation. onBindViewHolder fills them with the other
 * participant's name and picture, a one-line preview of the last message and the last active date.
 * addConversations appends pages and updateLastMessage moves an updated conversation to the top;
 * both change the list first and then notify the matching range, so the view stays in step. Row
 * clicks go through ConversationItemClickListener to the listener field.
 */
package com.mivero.ui.youtomail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.youtomail.ConversationEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.enums.AttachmentType;

import app.media2.ImageUtils;

import dates.DateFormatter;

import java.util.ArrayList;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.MyViewHolder> {
  public String currentUserId;
  public ArrayList<ConversationEntity> conversations = new ArrayList<>();
  public OnConversationClickListener listener;

  public interface OnConversationClickListener {
    void onItemClick(ConversationEntity item, int position);
  }

  public ConversationListAdapter(String currentUserId) {
    this.currentUserId = currentUserId;
  }

  public void addConversations(ArrayList<ConversationEntity> conversations) {
    // Null or empty input returns before any notify call.
    if (conversations == null) return;
    if (conversations.size() == 0) return;

    // start is the old size, so 5 new items added after 10 existing ones are reported as inserted
    // at positions 10 to 14.
    int start = this.conversations.size();
    this.conversations.addAll(conversations);
    this.notifyItemRangeInserted(start, conversations.size());
  }

  /**
   * Only positions inside the list are handled. The item gets the new message and date, then is
   * taken out and put back at index 0. For example, position 3 moves to 0 and the former rows 0 to
   * 2 shift down to 1 to 3.
   */
  public void updateLastMessage(MessageEntity lastMessage, int position) {
    if (conversations.size() > position) {
      conversations.get(position).setLastMessage(lastMessage);
      conversations.get(position).setLastActiveDate(lastMessage.getDate());

      ConversationEntity conversationEntity = conversations.get(position);
      conversations.remove(position);
      notifyItemRemoved(position);
      conversations.add(0, conversationEntity);
      notifyItemInserted(0);
    }
  }

  @NonNull @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_conversation, parent, false);
    return new MyViewHolder(item);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    ConversationEntity conversation = conversations.get(position);

    // Each user whose id differs from currentUserId sets the name, picture and click listener, so
    // when there are several such users the last one in the list wins.
    for (UserEntity user : conversation.getUsers()) {
      if (!user.getId().equals(currentUserId)) {
        holder.tvName.setText(user.getUsername());
        Glide.with(holder.ivProfile)
            .load(user.getPicture())
            .apply(ImageUtils.getRequestOptions())
            .into(holder.ivProfile);

        holder.itemView.setOnClickListener(new ConversationItemClickListener(this, holder));
      }
    }

    if (conversation.getLastMessage() != null) {
      MessageEntity message = conversation.getLastMessage();
      // Non-empty text is shown as is, except for a quick reaction to a journey (message type
      // QUICK_REACTION with a first attachment of type JOURNEY), which shows a fixed string.
      if (message.getText() != null && !message.getText().equals("")) {
        if (message.getAttachments() != null
            && message.getAttachments().size() > 0
            && message.getAttachments().get(0).getType().equals(AttachmentType.JOURNEY.name())
            && message.getType().equals(AttachmentType.QUICK_REACTION.name())) {
          holder.tvDescription.setText(R.string.reacted_to_your_journey);
        } else holder.tvDescription.setText(message.getText());
      } else {
        // Without text, only the first attachment's type picks the label, either journey or post.
        if (message.getAttachments() != null && message.getAttachments().size() > 0) {
          if (message.getAttachments().get(0).getType().equals(AttachmentType.JOURNEY.name())) {
            holder.tvDescription.setText(R.string.shared_a_journey);
          } else if (message.getAttachments().get(0).getType().equals(AttachmentType.POST.name())) {
            holder.tvDescription.setText(R.string.shared_a_post);
          }
        } else holder.tvDescription.setText("");
      }
    } else holder.tvDescription.setText("");

    holder.tvDate.setText(new DateFormatter().formatDate(holder.itemView.getContext(), conversation.getLastActiveDate()));
  }

  @Override public int getItemCount() {
    return conversations.size();
  }

  public static class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name) public TextView tvName;
    @BindView(R.id.tv_description) public TextView tvDescription;
    @BindView(R.id.tv_date) public TextView tvDate;
    @BindView(R.id.iv_profile) public ImageView ivProfile;

    public MyViewHolder(View item) {
      super(item);
      // Fills the four @BindView fields through the generated
      // ConversationListAdapter$MyViewHolder_ViewBinding.
      ButterKnife.bind(this, item);
    }
  }
}
