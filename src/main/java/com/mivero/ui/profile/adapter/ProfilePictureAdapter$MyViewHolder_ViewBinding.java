/*
 * Fills the five view fields of a picture adapter MyViewHolder from its item view. Each view is
 * found by id and cast to the field's type. Both item_explorer_profile and item_explorer_around
 * must hold all five ids, with iv_picture as a SimpleDraweeView, or binding throws.
 */
package com.mivero.ui.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class ProfilePictureAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ProfilePictureAdapter$MyViewHolder_ViewBinding(
      ProfilePictureAdapter.MyViewHolder target, View source) {
    target.ivPicture = Utils.castView(Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'"), R.id.iv_picture, "field 'ivPicture'", SimpleDraweeView.class);
    target.ivMarker = Utils.castView(Utils.findRequiredView(source, R.id.iv_marker, "field 'ivMarker'"), R.id.iv_marker, "field 'ivMarker'", ImageView.class);
    target.ivMulti = Utils.castView(Utils.findRequiredView(source, R.id.iv_multi, "field 'ivMulti'"), R.id.iv_multi, "field 'ivMulti'", ImageView.class);
    target.ivVideo = Utils.castView(Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo'"), R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
  }

  /**
   * The view references stay set on the holder, since nothing is cleared here.
   */
  @Override
  public void unbind() {
  }
}
