/*
 * Shows one chat between the current user and another user, with the newest message at index 0 of
 * the adapter's list. onCreate either reads a conversation passed as JSON in the
 * "conversation-entity" extra and loads its first page, or reads a "user-entity" extra and asks
 * the conversation repository to create a SINGLE conversation through CreateConversationCallback.
 * Sends, page loads and creation all go through presenter repositories, with callbacks that
 * receive the presenter. addMessage prepends single messages and addMessages appends older pages;
 * each skips ids already shown. While alive, the activity is registered on the default EventBus
 * and held in MiveroApplication.conversationActivity, and on back it can return the list position
 * and newest message to its caller.
 */
package com.mivero.ui.youtomail.conversation;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.youtomail.ConversationEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.enums.ConversationType;
import com.mivero.domainv2.entities.request.CreateConversationRequest;
import com.mivero.domainv2.entities.request.youtomail.SendMessageRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;
import com.mivero.views.LoadingImageButton;
import com.mivero.views.LoadingTextButton;
import com.google.gson.Gson;

import app.base.BaseActivity;
import app.base.DebouncedClickListener;

import conversations.ConversationPresenter;
import conversations.ConversationView;
import conversations.CreateConversationCallback;
import conversations.MessagesLoadedCallback;
import conversations.SendMessageCallback;

import app.scroll.EndlessScrollListener;
import app.tour.detail.ScreenCallbacks;
import explorer.listeners.DialogActionListener;
import listeners.DialogNoopListener;
import listeners.CancelDialogListener;
import app.ui.dialogs.DialogConfirmListener;
import app.callbacks2.MultiCallback;
import util.Toasts;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends BaseActivity implements ConversationView {
  public static final int DEFAULT_VALUE = 0;
  public static final int DEFAULT_OFFSET = 0;
  public static final int initMarker = 0;

  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.rv_messages) public RecyclerView rvMessages;
  @BindView(R.id.et_text) public EditText etText;
  @BindView(R.id.iv_send) public LoadingImageButton ivSend;
  @BindView(R.id.ll_request) public View llRequest;
  @BindView(R.id.tv_request) public TextView tvRequest;
  @BindView(R.id.btn_delete) public LoadingTextButton btnDelete;
  @BindView(R.id.btn_block) public LoadingTextButton btnBlock;
  @BindView(R.id.placeholder) public View placeholder;
  @BindView(R.id.tv_placeholder) public TextView tvPlaceholder;

  public ConversationEntity conversation;
  public ConversationPresenter presenter;

  public boolean messageSent = false;
  public boolean hasChanges = false;

  public ConversationAdapter adapter;

  public UserEntity otherUser;

  /**
   * Ignores empty input and taps while a send is pending; ivSend stays in its loading state until
   * addMessage turns it off.
   */
  @OnClick(R.id.iv_send) public void onSendClick() {
    if (etText.getText().toString().isEmpty()) return;
    if (ivSend.loading) return;

    ivSend.setLoading(true);

    String conversationId = conversation.getId();
    String text = etText.getText().toString();
    // A fresh random UUID goes with each request, alongside the conversation id and the text.
    presenter.messageRepository.sendMessage(new SendMessageRequest(conversationId, text, UUID.randomUUID().toString()),
        new SendMessageCallback(presenter, conversationId, text));
    // Sending a message hides the request bar shown for conversation requests.
    llRequest.setVisibility(View.GONE);
  }

  @OnClick(R.id.btn_delete) public void onDeleteClick() {
    // Delete and block share this guard, so neither dialog opens while either button is loading.
    if (btnBlock.loading || btnDelete.loading) return;

    AlertDialog.Builder d = new AlertDialog.Builder(this);
    d.setTitle(R.string.delete);
    d.setMessage(R.string.are_you_sure);
    d.setNegativeButton(R.string.no, CancelDialogListener.INSTANCE);
    d.setPositiveButton(R.string.yes, new DialogConfirmListener(this, 1));
    d.create().show();
  }

  @OnClick(R.id.btn_block) public void onBlockClick() {
    if (btnBlock.loading || btnDelete.loading) return;

    AlertDialog.Builder d = new AlertDialog.Builder(this);
    d.setTitle(R.string.delete);
    d.setMessage(R.string.are_you_sure);
    d.setNegativeButton(R.string.no, DialogNoopListener.dismissConversation);
    d.setPositiveButton(R.string.yes, new DialogActionListener(this, 4));
    d.create().show();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_conversation);
    ButterKnife.bind(this, getWindow().getDecorView());

    // The presenter gets this activity as its view before any request below is started.
    presenter.view = this;
    org.greenrobot.eventbus.EventBus.getDefault().register(this);

    // Published statically until onDestroy clears it.
    MiveroApplication.conversationActivity = this;

    setupToolbar(toolbar);

    // Screen width in pixels, passed as size.x to the message adapter.
    Point size = new Point();
    getWindowManager().getDefaultDisplay().getSize(size);

    if (getIntent().hasExtra("conversation-entity")) {
      etText.setEnabled(true);

      // The conversation arrives serialized with Gson; a "request" extra of true also shows the
      // request bar, naming the first user who is not the current one.
      conversation = new Gson().fromJson(getIntent().getStringExtra("conversation-entity"), ConversationEntity.class);
      if (getIntent().getBooleanExtra("request", false)) {
        llRequest.setVisibility(View.VISIBLE);
        for (UserEntity u : conversation.getUsers()) {
          if (!u.getId().equals(presenter.getUserId())) {
            tvRequest.setText(getString(R.string.conversation_text_request, u.getUsername()));
            break;
          }
        }
      }

      loadConversation(conversation);
    } else {
      // Without a conversation, a SINGLE conversation holding only the other user's id is
      // requested; this branch loads no messages itself.
      otherUser = new Gson().fromJson(getIntent().getStringExtra("user-entity"), UserEntity.class);
      toolbar.setTitle(otherUser.getUsername());
      ArrayList<String> userIds = new ArrayList<>();
      userIds.add(otherUser.getId());
      CreateConversationRequest request = new CreateConversationRequest(userIds, ConversationType.SINGLE);
      presenter.conversationRepository.addConversation(request, new CreateConversationCallback(presenter));
    }

    adapter = new ConversationAdapter(presenter.getUserId(), size.x);
    adapter.userProvider = new MultiCallback(this, 27);
    adapter.listener = new ScreenCallbacks(this);

    rvMessages.setAdapter(adapter);
    rvMessages.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvMessages.getLayoutManager()) {
      @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Pages hold 20 messages and the next page starts at the number of items shown, so with 20
        // loaded the request is offset 20, limit 20. With fewer than 20 loaded (a short first
        // page), nothing is fetched.
        if (totalItemsCount > 19) {
          String conversationId = conversation.getId();
          presenter.messageRepository.getMessages(conversationId, totalItemsCount, 20, true,
              new MessagesLoadedCallback(presenter, conversationId));
        }
      }
    });
  }

  /**
   * Delivered on the main thread. Messages for other conversations are dropped, and clearText is
   * false, so a draft in the text field stays.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onNewMessageReceive(MessageEntity message) {
    if (message.getConversationId().equals(conversation.getId())) {
      addMessage(message, false);
    }
  }

  /**
   * Stores the conversation and enables input. The first user not matching the current id becomes
   * otherUser and the toolbar title, and messages from offset 0 with a limit of 20 are requested.
   */
  public void loadConversation(ConversationEntity conversation) {
    this.conversation = conversation;
    etText.setEnabled(true);

    for (UserEntity u : conversation.getUsers()) {
      if (!u.getId().equals(presenter.getUserId())) {
        toolbar.setTitle(u.getUsername());
        otherUser = u;
        break;
      }
    }

    String conversationId = conversation.getId();
    presenter.messageRepository.getMessages(conversationId, 0, 20, true,
        new MessagesLoadedCallback(presenter, conversationId));
  }

  public void addMessage(MessageEntity message, boolean clearText) {
    if (clearText) etText.setText("");
    // Clears the send button's loading state whether the message came from a send or from the
    // event bus.
    ivSend.setLoading(false);

    // Only insert messages that are not already in the list
    boolean exists = false;
    for (MessageEntity item : adapter.messages) {
      if (message.getId().equals(item.getId())) {
        exists = true;
        break;
      }
    }
    if (!exists) {
      adapter.messages.add(0, message);
      adapter.notifyItemInserted(0);
    }
    // The list scrolls to the newest message, and messageSent is set even when the id was a
    // duplicate.
    rvMessages.smoothScrollToPosition(0);

    messageSent = true;

    if (adapter.getItemCount() == 0) {
      placeholder.setVisibility(View.VISIBLE);
      tvPlaceholder.setText(getString(R.string.send_your_first_message_to, otherUser.getUsername()));
    } else placeholder.setVisibility(View.GONE);
  }

  /**
   * A loaded page holds older messages, so it goes below the ones shown (newest sit at index 0);
   * messages already in the list are skipped.
   */
  public void addMessages(ArrayList<MessageEntity> messages) {
    // Each incoming id is checked against the whole current list, so a page of 20 arriving over
    // 100 shown messages makes up to 2000 comparisons.
    for (MessageEntity message : messages) {
      boolean exists = false;
      for (MessageEntity item : adapter.messages) {
        if (message.getId().equals(item.getId())) {
          exists = true;
          break;
        }
      }
      if (!exists) {
        adapter.messages.add(message);
        adapter.notifyItemInserted(adapter.messages.size() - 1);
      }
    }

    // An empty first page for a conversation with no messages shows the placeholder inviting a
    // first message to otherUser.
    if (adapter.getItemCount() == 0) {
      placeholder.setVisibility(View.VISIBLE);
      tvPlaceholder.setText(getString(R.string.send_your_first_message_to, otherUser.getUsername()));
    } else placeholder.setVisibility(View.GONE);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Undoes the static reference and the EventBus registration made in onCreate.
    MiveroApplication.conversationActivity = null;
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
  }

  @Override public void setupToolbar(Toolbar toolbar) {
    toolbar.setNavigationIcon(R.drawable.ic_arrow_forward);
    // The toolbar arrow runs onBackPressed, so it returns the same result as the system back key.
    toolbar.setNavigationOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View view) {
        onBackPressed();
      }
    });
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // The menu is inflated into the toolbar rather than into the passed menu; returning true keeps
    // the options menu shown.
    toolbar.inflateMenu(R.menu.conversations_menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    // A result is set only when the caller passed a non-negative "position". If a message was
    // added, the newest message (index 0, which exists because addMessage ran) goes back as JSON
    // together with that position.
    if (messageSent && getIntent().hasExtra("position") && getIntent().getIntExtra("position", -1) > -1) {
      Intent intent = new Intent();
      intent.putExtra("message", new Gson().toJson(adapter.messages.get(0)));
      intent.putExtra("position", getIntent().getIntExtra("position", 0));
      setResult(RESULT_OK, intent);
    } else if ((hasChanges || messageSent)
        && getIntent().hasExtra("position")
        && getIntent().getIntExtra("position", -1) > -1) {
      // Reached only when messageSent is false, so here hasChanges alone sends back the position
      // without a message.
      Intent intent = new Intent();
      intent.putExtra("position", getIntent().getIntExtra("position", 0));
      setResult(RESULT_OK, intent);
    }

    // setResult runs before super.onBackPressed finishes the activity, so the caller receives the
    // result.
    super.onBackPressed();
  }

  @Override public void onRequestStart() {

  }

  @Override public void onItemResponse(int position, BaseResponse response) {

  }

  @Override public void onResponse(BaseResponse response) {

  }

  @Override public void onItemFailure(int position, BaseResponse response) {

  }

  @Override public void onFailure(BaseResponse response) {

  }

  @Override public void onRetry() {

  }

  @Override public void onRequestFinish() {

  }

  @Override public void onCancel() {
    // Turns off both loading buttons and shows a server error toast.
    btnDelete.setLoading(false);
    btnBlock.setLoading(false);
    Toasts.showMessage(this, getString(R.string.error_server));
  }

  @Override public void onProgress() {

  }
}
