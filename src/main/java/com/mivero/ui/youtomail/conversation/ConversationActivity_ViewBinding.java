/*
 * Binds ConversationActivity's fields and click handlers. The constructor finds each required view
 * by id in source, casts it to the field's type and stores it on target. The send, delete and
 * block views also get click listeners that call onSendClick, onDeleteClick and onBlockClick, and
 * those three views are kept in fields of the binding.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConversationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the send view found in the constructor, so the binding keeps a reference to the view it
   * gave a listener.
   */
  public View ivSendView;

  public View btnDeleteView;

  public View btnBlockView;

  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // has another type; the quoted text names the field in that error.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMessages = Utils.castView(Utils.findRequiredView(source, R.id.rv_messages, "field 'rvMessages'"), R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
    target.etText = Utils.castView(Utils.findRequiredView(source, R.id.et_text, "field 'etText'"), R.id.et_text, "field 'etText'", EditText.class);
    View view;
    // One lookup serves both the field and the listener, and its message names both.
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onSendClick'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", LoadingImageButton.class);
    ivSendView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable runs on the main thread,
    // so a double tap gives one onSendClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    // Plain View fields need no cast.
    target.llRequest = Utils.findRequiredView(source, R.id.ll_request, "field 'llRequest'");
    target.tvRequest = Utils.castView(Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest'"), R.id.tv_request, "field 'tvRequest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onDeleteClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", LoadingTextButton.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_block, "field 'btnBlock' and method 'onBlockClick'");
    target.btnBlock = Utils.castView(view, R.id.btn_block, "field 'btnBlock'", LoadingTextButton.class);
    btnBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockClick();
      }
    });
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.tvPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.tv_placeholder, "field 'tvPlaceholder'"), R.id.tv_placeholder, "field 'tvPlaceholder'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
