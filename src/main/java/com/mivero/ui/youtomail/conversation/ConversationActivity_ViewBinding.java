package com.mivero.ui.youtomail.conversation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingImageButton;
import com.mivero.views.LoadingTextButton;

import s3.b_2;
import s3.c_2;

/**
 * Binds the screen's views by id and wires the send, delete and block clicks to the activity.
 */
public class ConversationActivity_ViewBinding implements Unbinder {
  public View ivSendView;

  public View btnDeleteView;

  public View btnBlockView;

  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    target.toolbar = c_2.b(c_2.c(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMessages = c_2.b(c_2.c(source, R.id.rv_messages, "field 'rvMessages'"), R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
    target.etText = c_2.b(c_2.c(source, R.id.et_text, "field 'etText'"), R.id.et_text, "field 'etText'", EditText.class);
    View view;
    // The same found view serves both the field and its click handler, and is kept in ivSendView.
    view = c_2.c(source, R.id.iv_send, "field 'ivSend' and method 'onSendClick'");
    target.ivSend = c_2.b(view, R.id.iv_send, "field 'ivSend'", LoadingImageButton.class);
    ivSendView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onSendClick();
      }
    });
    // llRequest and placeholder are kept as plain views, so no type cast is applied.
    target.llRequest = c_2.c(source, R.id.ll_request, "field 'llRequest'");
    target.tvRequest = c_2.b(c_2.c(source, R.id.tv_request, "field 'tvRequest'"), R.id.tv_request, "field 'tvRequest'", TextView.class);
    // Delete and block are wired like send: find once, cast for the field, keep the view, attach
    // the click.
    view = c_2.c(source, R.id.btn_delete, "field 'btnDelete' and method 'onDeleteClick'");
    target.btnDelete = c_2.b(view, R.id.btn_delete, "field 'btnDelete'", LoadingTextButton.class);
    btnDeleteView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onDeleteClick();
      }
    });
    view = c_2.c(source, R.id.btn_block, "field 'btnBlock' and method 'onBlockClick'");
    target.btnBlock = c_2.b(view, R.id.btn_block, "field 'btnBlock'", LoadingTextButton.class);
    btnBlockView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onBlockClick();
      }
    });
    target.placeholder = c_2.c(source, R.id.placeholder, "field 'placeholder'");
    target.tvPlaceholder = c_2.b(c_2.c(source, R.id.tv_placeholder, "field 'tvPlaceholder'"), R.id.tv_placeholder, "field 'tvPlaceholder'", TextView.class);
  }

  /**
   * Nothing is released here; the kept views and listeners stay attached.
   */
  @Override
  public void unbind() {
  }
}
