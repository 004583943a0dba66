/*
 * Shows one conversation screen. onCreate binds the views, reads the conversation from the
 * launching intent, fills the header from its first member's user, attaches a ConversationAdapter
 * to the message list, and then passes two locally built messages to onMessagesReceived.
 * onMessagesReceived adds a batch only when its first item belongs to the shown conversation, and
 * it scrolls the list on the first batch it accepts. Because that check reads the conversation
 * field, the intent must be read before any batch arrives.
 */
package com.mivero.ui.messaging.conversation;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.messaging.ConversationEntity;
import com.mivero.domainv2.entities.common.messaging.MessageItemEntity;
import com.mivero.domainv2.entities.common.messaging.MessageUserEntity;
import com.mivero.ui.messaging.adapter.ConversationAdapter;
import com.mivero.utils.ViewUtils;

import java.util.ArrayList;

public class ConversationActivity extends AppCompatActivity {

    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv_messages)
    RecyclerView rvMessages;

    ConversationAdapter adapter;
    ConversationEntity conversation;
    /**
     * Cleared after the first batch matching this conversation is accepted, so the initial scroll
     * happens once; batches for other conversations leave it set.
     */
    private boolean firstLoading = true;

    /**
     * Builds two DIRECT messages in conversation "1", from user ids "1" and "2", each with the
     * lorem body and an empty time; they are shown only when the intent's conversation id equals
     * "1".
     */
    private void bindFakeMessages() {
        ArrayList<MessageItemEntity> messages = new ArrayList<>();

        MessageItemEntity message;
        MessageUserEntity userEntity;
        MessageItemEntity message2;
        MessageUserEntity userEntity2;

        message = new MessageItemEntity();
        message.setConversationId("1");
        message.setStatus("NORMAL");
        userEntity = new MessageUserEntity();
        userEntity.setUserId("1");
        message.setFrom(userEntity);
        message.setType("DIRECT");
        message.setTime("");
        message.setMessageBody(getString(R.string.lorem));
        messages.add(message);

        message2 = new MessageItemEntity();
        message2.setStatus("NORMAL");
        message2.setConversationId("1");
        userEntity2 = new MessageUserEntity();
        userEntity2.setUserId("2");
        message2.setFrom(userEntity2);
        message2.setType("DIRECT");
        message2.setTime("");
        message2.setMessageBody(getString(R.string.lorem));
        messages.add(message2);

        onMessagesReceived(messages);
    }


    @OnClick(R.id.tv_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        // Both the header and onMessagesReceived dereference this value, so it is read first.
        conversation = getIntent().getParcelableExtra("conversation");

        Glide.with(ivProfile)
                .load(conversation.getMembers().get(0).getUser().getImageUrl())
                .apply(ViewUtils.getProfileOptions())
                .into(ivProfile);
        tvContact.setText(conversation.getMembers().get(0).getUser().getNickname());
        tvStatus.setText("آنلاین");
        adapter = new ConversationAdapter("1", conversation.getType());
        rvMessages.setAdapter(adapter);

        // Runs after the adapter is attached, because onMessagesReceived adds into it.
        bindFakeMessages();
    }


    public void onMessagesReceived(ArrayList<MessageItemEntity> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        // Only the first item's conversation id is checked, so a whole batch is either taken or
        // dropped.
        if (items.get(0).getConversationId().equals(conversation.getConversationId())) {
            adapter.addNewItems(items);
            if (firstLoading) {
                // On first load, scroll to the last unseen message from the other side
                int pos = 0;
                // Walks backward, so the newest match wins. For example, with three items where
                // index 2 is mine and index 1 is unseen from the other user, pos becomes 1; with
                // no match, pos stays 0 and the list shows its top.
                for (int i = items.size() - 1; i > -1; i--) {
                    if (!items.get(i).isSeen() && !items.get(i).isMine()) {
                        pos = i;
                        break;
                    }
                }
                Log.d("CONVERSATION_ACTIVITY", "#" + pos);
                rvMessages.scrollToPosition(pos);
            }
            firstLoading = false;
        }
    }


}
