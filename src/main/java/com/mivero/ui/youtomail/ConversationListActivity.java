/*
 * Lists the user's conversations and keeps the list current. onCreate binds the views, sets this
 * activity as the presenter's view, registers with EventBus and builds the adapter from the
 * presenter's stored user id. It then asks the presenter's repository for the first 20
 * conversations and the pending request count, with callbacks built around the presenter.
 * setConversations and setCount update the screen. Messages posted on EventBus are handled on the
 * main thread and update a row or insert a new one. Pull-to-refresh empties the list and repeats
 * both requests. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.mivero.ui.youtomail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.listeners4.ClickDispatcher;
import app.tour.detail.PickerCallbacks;
import app.scroll.EndlessScrollListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.youtomail.ConversationEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.enums.ConversationType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.youtomail.adapter.ConversationListAdapter;
import com.google.gson.Gson;

import conversations.ConversationCountCallback;
import conversations.ConversationListLoadedCallback;
import conversations.ConversationListPresenter;
import conversations.ConversationListView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class ConversationListActivity extends BaseActivity implements ConversationListView, SwipeRefreshLayout.OnRefreshListener {

  public ConversationListAdapter adapter;

  @Inject
  public ConversationListPresenter presenter;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.rv_list)
  public RecyclerView rvList;

  @BindView(R.id.placeholder)
  public View placeholder;

  @BindView(R.id.tv_count)
  public TextView tvCount;

  @BindView(R.id.ll_count)
  public View llCount;

  @BindView(R.id.progress)
  public ContentLoadingProgressBar progressBar;

  @BindView(R.id.refresh)
  public SwipeRefreshLayout refresh;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_conversation_list);
    ButterKnife.bind(this, getWindow().getDecorView());
    presenter.view = this;
    EventBus.getDefault().register(this);
    setupToolbar(toolbar);
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 24));
    // The adapter is built only after injection, because it reads the user id through the
    // presenter's prefs.
    adapter = new ConversationListAdapter(presenter.prefs.getMyUserId());
    rvList.setAdapter(adapter);
    adapter.listener = new PickerCallbacks(this);
    // The same repository call as the requests screen, but with false as the third argument where
    // that screen passes true.
    presenter.repository.getConversations(0, 20, false, new ConversationListLoadedCallback(presenter));
    presenter.repository.getRequestCount(new ConversationCountCallback(presenter));
    rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
      }
    });
    refresh.setOnRefreshListener(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNewMessageReceive(MessageEntity message) {
    // Update the conversation the message belongs to, otherwise add a new one on top
    for (int i = 0; i < adapter.conversations.size(); i++) {
      if (adapter.conversations.get(i).getId().equals(message.getConversationId())) {
        adapter.updateLastMessage(message, i);
        return;
      }
    }
    ArrayList<UserEntity> users = new ArrayList<>();
    users.add(message.getUser());
    // A conversation not yet in the list is built from the message alone, with its sender as the
    // only user and the type SINGLE.
    ConversationEntity conversation = new ConversationEntity(message.getDate(), message.getId(), message.getDate(),
        message, 0, ConversationType.SINGLE, 1, users);
    // Inserting at index 0 and notifying index 0 keeps the RecyclerView in step with the list, so
    // the newest conversation appears on top.
    adapter.conversations.add(0, conversation);
    adapter.notifyItemInserted(0);
  }

  /**
   * Shows a loaded page; the list is cleared before a reload, so the first page replaces what was
   * shown. The placeholder shows only while there is no conversation.
   */
  public void setConversations(ArrayList<ConversationEntity> conversations) {
    progressBar.hide();
    refresh.setRefreshing(false);
    adapter.addConversations(conversations);
    // Visibility is checked after the page is added; an empty first page with an empty list shows
    // the placeholder.
    placeholder.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
  }

  /**
   * The requests entry shows only when there are pending conversation requests.
   */
  public void setCount(int count) {
    if (count > 0) {
      // Formats the count with the device locale, so its digits follow the user's locale.
      tvCount.setText(String.format(java.util.Locale.getDefault(), "%d", count));
      llCount.setVisibility(View.VISIBLE);
    } else llCount.setVisibility(View.GONE);
  }

  @OnClick(R.id.tv_add)
  public void onAddClick() {
    // FIND_USER is matched in onActivityResult to open a chat with the chosen user.
    startActivityForResult(new Intent(this, FindUsersActivity.class), ConstRequest.FIND_USER);
  }

  @OnClick(R.id.tv_count)
  public void onRequestClick() {
    startActivity(new Intent(this, ConversationsRequestActivity.class));
  }

  @Override
  public void onProgress() {
  }


  @Override
  public void onResponseCode(int responseCode, BaseResponse response) {

  }

  @Override
  public void onRequestStart() {

  }

  @Override
  public void onRequestFinish() {
  }

  @Override
  public void onFailure(int errorMessage, BaseResponse response) {
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onEmpty(BaseResponse response) {
  }

  @Override
  public void onRetry() {
  }

  @Override
  public void onSuccess2(BaseResponse response) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // FIND_USER carries the picked user as JSON under "user-entity".
    if (resultCode == RESULT_OK && requestCode == ConstRequest.FIND_USER && data != null) {
      // The extras must hold the picked user's JSON; Gson turns it back into a UserEntity before
      // the chat is opened.
      String bundle = data.getExtras().getString("user-entity");
      UserEntity friend = new Gson().fromJson(bundle, UserEntity.class);
      appComponent.openChat(this, friend);
    }

    // EDIT_CONVERSATION returns the latest message and the list position it belongs to; a missing
    // message leaves the row unchanged.
    if (resultCode == RESULT_OK && requestCode == ConstRequest.EDIT_CONVERSATION && data != null) {
      // A missing "position" extra reads as 0 from the Bundle, so the update would go to the first
      // row.
      int msgPosition = data.getExtras().getInt("position");
      String messageStr = data.getExtras().getString("message");

      MessageEntity message = null;

      if (messageStr != null) {
        message = new Gson().fromJson(messageStr, MessageEntity.class);
      }

      if (message != null) {
        adapter.updateLastMessage(message, msgPosition);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This matches the registration in onCreate, so no more messages are delivered to the
    // destroyed screen.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onRefresh() {
    // Clearing first means the reloaded first page replaces the old rows rather than being
    // appended after them.
    if (adapter.conversations.size() != 0) {
      adapter.conversations.clear();
      adapter.notifyDataSetChanged();
    }
    // The request count is fetched again too, so the requests entry matches the refreshed state.
    presenter.repository.getRequestCount(new ConversationCountCallback(presenter));
    presenter.repository.getConversations(0, 20, false, new ConversationListLoadedCallback(presenter));
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
