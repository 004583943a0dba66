/*
 * Binds QRActivity's two view fields and routes clicks on tv_share, through a
 * DebouncingOnClickListener, to onSaveClick with the clicked view. tv_share is looked up once and
 * serves both as the icShare field and as the click target. viewTvShare keeps it so unbind can
 * detach the listener after clearing the activity's fields, and a second unbind throws.
 */
package com.mivero.ui.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class QRActivity_ViewBinding implements Unbinder {
  private QRActivity target;

  public View viewTvShare;

  @UiThread
  public QRActivity_ViewBinding(final QRActivity target, View source) {
    this.target = target;

    View view;
    target.ivQrCode = Utils.castView(Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrCode'"), R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'icShare' and method 'onSaveClick'");
    target.icShare = Utils.castView(view, R.id.tv_share, "field 'icShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.icShare = null;

    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
