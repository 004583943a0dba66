/*
 * Connects a journey row's views to a JourneysAdapter.MyViewHolder and later disconnects them. The
 * constructor finds each of the five ids in the row view and stores it in the holder, cast to the
 * field's type, and unbind sets the same five fields back to null.
 */
package com.mivero.ui.journey.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class JourneysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JourneysAdapter.MyViewHolder target;

  public JourneysAdapter$MyViewHolder_ViewBinding(JourneysAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the row layout, and castView throws if the
    // view found is not of the field's type, so a layout mismatch shows up as soon as the holder
    // is created.
    target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
    target.ivProfile2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile2, "field 'ivProfile2'"), R.id.iv_profile2, "field 'ivProfile2'", CircleImageView.class);
    target.ivAdd = Utils.castView(Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd'"), R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  public void unbind() {
    JourneysAdapter.MyViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivProfile = null;
    target.ivProfile2 = null;
    target.ivAdd = null;
    target.tvTitle = null;
  }
}
