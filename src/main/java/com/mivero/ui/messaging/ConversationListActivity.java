/*
 * Shows a list of users in a RecyclerView and opens a direct conversation when a row is tapped.
 * onCreate inflates the layout, binds rvList through ButterKnife, attaches the adapter and
 * registers this activity as its row-click listener, then fills the list with five users built in
 * code. A row tap arrives in onActionClick, which wraps the tapped user in a single-member
 * ConversationEntity and passes it to a new Navigator.
 */
package com.mivero.ui.messaging;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.messaging.ConversationEntity;
import com.mivero.domainv2.entities.common.messaging.MessageMemberEntity;
import com.mivero.domainv2.entities.common.messaging.MessageUserEntity;
import com.mivero.ui.messaging.adapter.ConversationListAdapter;

import java.util.ArrayList;

public class ConversationListActivity extends AppCompatActivity implements ConversationListAdapter.OnActionClickListener{
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Created with the activity, before onCreate runs, so it already exists when rvList is bound.
     */
    ConversationListAdapter conversationAdapter = new ConversationListAdapter();

    /**
     * Builds five UserEntity rows with ids "2" to "6", all sharing one profile picture value, and
     * appends them through onMessagingList, the same path any other list would take.
     */
    private void bindFakeUsers(){
        ArrayList<UserEntity> userEntities = new ArrayList<UserEntity>();
        UserEntity user1 = new UserEntity();
        user1.setProfilePicture("d1fb0e87-945e-4b84-b74e-9f838f410783");
        user1.setUsername("کاربر کاربر2");
        user1.setId("2");
        userEntities.add(user1);
        UserEntity user2 = new UserEntity();
        user2.setProfilePicture("d1fb0e87-945e-4b84-b74e-9f838f410783");
        user2.setUsername("کاربر کاربر3");
        user2.setId("3");
        userEntities.add(user2);
        UserEntity user3 = new UserEntity();
        user3.setProfilePicture("d1fb0e87-945e-4b84-b74e-9f838f410783");
        user3.setUsername("کاربر کاربر4");
        user3.setId("4");
        userEntities.add(user3);
        UserEntity user4 = new UserEntity();
        user4.setProfilePicture("d1fb0e87-945e-4b84-b74e-9f838f410783");
        user4.setUsername("کاربر کاربر5");
        user4.setId("5");
        userEntities.add(user4);
        UserEntity user5 = new UserEntity();
        user5.setProfilePicture("d1fb0e87-945e-4b84-b74e-9f838f410783");
        user5.setUsername("کاربر کاربر6");
        user5.setId("6");
        userEntities.add(user5);
        onMessagingList(userEntities);

    }

    /**
     * The user becomes the only member of the conversation: its username is copied into the
     * nickname and its profile picture into the image URL. Type and conversation id are fixed, so
     * every tap yields a DIRECT conversation with id "1" whichever row was chosen.
     */
    @Override
    public void onActionClick(@Nullable UserEntity user, int pos) {
        ConversationEntity conversationEntity = new ConversationEntity();
        ArrayList<MessageMemberEntity> messageMemberEntities = new ArrayList<MessageMemberEntity>();
        MessageUserEntity messageUserEntity = new MessageUserEntity();
        MessageMemberEntity messageMemberEntity = new MessageMemberEntity();
        messageUserEntity.setNickname(user.getUsername());
        messageUserEntity.setImageUrl(user.getProfilePicture());
        messageMemberEntity.setUser(messageUserEntity);
        messageMemberEntities.add(messageMemberEntity);
        conversationEntity.setMembers(messageMemberEntities);
        conversationEntity.setType("DIRECT");
        conversationEntity.setConversationId("1");
        new Navigator().toConversation(this, conversationEntity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);

        // Binding must follow setContentView, since rvList is looked up in the inflated layout;
        // reading rvList before this line would give null.
        ButterKnife.bind(this);

        rvList.setAdapter(conversationAdapter);

        conversationAdapter.setOnActionClickListener(this);

        // Runs after the listener is set, so rows appear only once taps on them can be delivered.
        bindFakeUsers();
    }

    /**
     * Appends rather than replaces; calling it twice shows both lists one after the other.
     */
    public void onMessagingList(ArrayList<UserEntity> userEntities) {
        conversationAdapter.addNewItems(userEntities);
    }
}
