/*
 * Binds a gallery row holder's image view and play icon to the child views with those ids inside
 * the given row view, and clears both fields again on unbind.
 */
package com.mivero.ui.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageGalleryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageGalleryAdapter.MyViewHolder target;

  @UiThread
  public ImageGalleryAdapter$MyViewHolder_ViewBinding(ImageGalleryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", SimpleDraweeView.class);
    target.icPlay = Utils.findRequiredViewAsType(source, R.id.ic_play, "field 'icPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGalleryAdapter.MyViewHolder target = this.target;
    // Unbinding is allowed only once, because the held target is set to null and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.icPlay = null;
  }
}
