/*
 * Activity that shows one conversation between the current user and the peer whose id arrives in
 * the USER_ID extra. onCreate registers the activity with MiveRoManager and wires up the input
 * view and the toolbar. When online, onResume loads the history with UserMessagesGetter and builds
 * the adapter from it. onSubmit shows the typed text at once as an outgoing message, posts it with
 * MessageSender, and reports only failures. addNewMessageToEnd lets other code push messages into
 * the open list. Until the history has loaded the adapter may be null, which both onSubmit and
 * addNewMessageToEnd check.
 */
package com.mivero.ui.notification.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.message.MessageSender;
import com.mivero.controller.api.message.UserMessagesGetter;
import com.mivero.controller.chatkit.messages.MessageHolders;
import com.mivero.controller.chatkit.messages.MessageInput;
import com.mivero.controller.chatkit.messages.MessagesList;
import com.mivero.controller.chatkit.messages.MessagesListAdapter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.notification.chat.data.model.Message;
import com.mivero.ui.notification.chat.data.model.User;
import com.mivero.ui.notification.chat.holders.messages.CustomIncomingTextMessageViewHolder;
import com.mivero.ui.notification.chat.holders.messages.CustomOutcomingTextMessageViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class MessagesActivity
        extends DemoMessagesActivity
        implements MessagesListAdapter.OnMessageLongClickListener<Message>,
        MessageInput.InputListener,
        MessageInput.AttachmentsListener {
    /**
     * Extra key for the peer's user id. onCreate reads the same literal value rather than this
     * constant.
     */
    public static final String USER_ID = "user-id";
    private MiveRoManager miveRoManager;
    private MessagesList messagesList;
    private String userID;

    public String getUserID() {
        return this.userID;
    }


    protected void onCreate(Bundle savedInstanceState) {
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.rgb(240, 240, 240));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);

        this.miveRoManager = MiveRoManager.getInstance(this);
        // Null when the activity is started through open(), which puts no extra in the intent.
        this.userID = getIntent().getStringExtra("user-id");
        this.messagesList = (MessagesList) findViewById(R.id.messagesList);


        MessageInput inputView = (MessageInput) findViewById(R.id.input);
        inputView.setInputListener(this);
        inputView.setAttachmentsListener(this);
        // Hands this instance to MiveRoManager each time the activity is created.
        this.miveRoManager.setMessageActivity(MessagesActivity.this);
        setUpToolbar();
    }

    private void setUpToolbar() {
        Drawable dr = this.getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity_more_images);
        toolbar.setNavigationIcon(dr);
        // The title is wrapped in a SpannableString so that TypefaceSpan can apply the bundled
        // font from 0 to s.length(), covering the whole text.
        SpannableString s = new SpannableString("پیام‌ها");
        s.setSpan(new TypefaceSpan(this, "IRANSansMobile.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        toolbar.setTitle(s);
        setSupportActionBar(toolbar);
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, MessagesActivity.class));
    }

    /**
     * Always returns an empty list; the history is loaded in onResume instead.
     */
    protected ArrayList<Message> getMessages(Date lastLoadedDate) {
        return new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the full history, passing the own user id and then the peer id, and
        // rebuilds the adapter. Messages that were only added locally are therefore replaced by
        // what the server returns.
        if (SettingsUtils.isNetworkAvailable(this)) {
            new UserMessagesGetter(new OnPostExecute<ArrayList<Message>>() {
                @Override
                public void onPostExecute(ArrayList<Message> messages) {
                    initAdapter(messages);
                }
            }, this).execute(MiveRoManager.getInstance(this).getMyUserId(), this.userID);
        }
    }

    public boolean onSubmit(CharSequence input) {
        // The sender is built from the own id and the cached "name" and "image" values.
        User user = new User(this.miveRoManager.getMyUserId(), this.miveRoManager.getCache("name"), this.miveRoManager.getCache("image"), true);
        if (this.messagesAdapter == null) {
            // With no adapter yet, meaning the history has not loaded, an empty one is built
            // first so the sent message still shows while the send below runs.
            initAdapter(new ArrayList<Message>());
        }
        // The local message gets a random int as its id, which can be negative, such as "-12345".
        // It is shown before the server has answered.
        this.messagesAdapter.addToStart(new Message("" + Integer.valueOf(new Random().nextInt()), user, input.toString()), true);

        try {
            // Arguments are the own id, the peer id and the text URL-encoded as UTF-8. For
            // example, "a b" is sent as "a+b".
            new MessageSender(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String s) {
                    // Any reply that does not contain "success" in any letter case, such as
                    // "Error", shows the failure toast. The optimistic message stays in the list.
                    if (!s.toLowerCase().contains("success"))
                        Toast.makeText(getBaseContext(), "پیام شما ارسال نشد", Toast.LENGTH_SHORT).show();
                }
            }, getBaseContext()).execute(this.miveRoManager.getMyUserId(), this.userID, URLEncoder.encode(input.toString(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run. If it
            // did run, nothing would be sent.
            e.printStackTrace();
        }
        return true;
    }

    public void onAddAttachments() {

    }

    public void onMessageLongClick(Message message) {

    }

    /**
     * Each call creates a new holder configuration and a new adapter, which drops everything the
     * previous adapter held. Outgoing rows receive this activity as the extra argument to
     * setOutcomingTextConfig.
     */
    private void initAdapter(ArrayList<Message> messages) {
        MessageHolders holdersConfig = new MessageHolders()
                .setIncomingTextConfig(
                        CustomIncomingTextMessageViewHolder.class,
                        R.layout.item_custom_incoming_text_message)
                .setOutcomingTextConfig(
                        CustomOutcomingTextMessageViewHolder.class,
                        R.layout.item_custom_outcoming_text_message, this);

        this.messagesAdapter = new MessagesListAdapter<>(this.miveRoManager.getMyUserId(), holdersConfig, this.imageLoader);
        this.messagesAdapter.setOnMessageLongClickListener(this);
        this.messagesAdapter.setLoadMoreListener(this);
        this.messagesList.setAdapter(this.messagesAdapter);
        this.messagesAdapter.addToEnd(messages, false);
    }


    @Override
    public void onSelectionChanged(int count) {

    }

    public void addNewMessageToEnd(Message message) {
        // Messages that arrive before the history has loaded are dropped, because there is no
        // adapter to take them yet.
        if (this.messagesAdapter != null)
            this.messagesAdapter.addToStart(message, true);
    }


}
