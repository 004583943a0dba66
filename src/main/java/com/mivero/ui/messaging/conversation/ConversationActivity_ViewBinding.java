/*
 * Connects ConversationActivity to its layout. The constructor looks up four views by id, stores
 * them in the activity's fields, and routes clicks on the back view to onBackClick; unbind undoes
 * all of this. findRequiredViewAsType fails on a missing or wrongly typed view, and the quoted
 * field name appears in the error.
 */
package com.mivero.ui.messaging.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View backView;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // When no source is given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rv_messages, "field 'rvMessages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
    backView = view;
    // The debouncing listener filters rapid repeat clicks, so finish is not requested twice from
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.tvContact = null;
    target.tvStatus = null;
    target.rvMessages = null;

    // Dropping the listener releases the anonymous class, which holds a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
