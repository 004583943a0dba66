/*
 * Fills the five view fields of a media adapter MyViewHolder from its item view. Each view is
 * looked up by id and cast to the field's type. A missing id or a view of another type throws, so
 * item_explorer must contain all five, with iv_picture as a SimpleDraweeView.
 */
package com.mivero.ui.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class ProfileMediaAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ProfileMediaAdapter$MyViewHolder_ViewBinding(
      ProfileMediaAdapter.MyViewHolder target, View source) {
    target.ivPicture = Utils.castView(Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'"), R.id.iv_picture, "field 'ivPicture'", SimpleDraweeView.class);
    target.ivMarker = Utils.castView(Utils.findRequiredView(source, R.id.iv_marker, "field 'ivMarker'"), R.id.iv_marker, "field 'ivMarker'", ImageView.class);
    target.ivMulti = Utils.castView(Utils.findRequiredView(source, R.id.iv_multi, "field 'ivMulti'"), R.id.iv_multi, "field 'ivMulti'", ImageView.class);
    target.ivVideo = Utils.castView(Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo'"), R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
  }

  /**
   * The fields are not cleared, so the holder keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
