/*
 * Connects a CollectionJourneysAdapter2.MyViewHolder to its row's views. The constructor finds
 * each of six views by id under source, casts it and stores it in the holder. unbind sets every
 * field back to null. Binding comes first, and unbind is allowed only once per binding.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class CollectionJourneysAdapter2$MyViewHolder_ViewBinding implements Unbinder {
  protected CollectionJourneysAdapter2.MyViewHolder target;

  /**
   * findRequiredView throws IllegalStateException for an id missing under source, and castView
   * throws it for a view of the wrong class. So item_collection_journey2, or any layout used here,
   * must contain all six ids with matching widgets.
   */
  public CollectionJourneysAdapter2$MyViewHolder_ViewBinding(CollectionJourneysAdapter2.MyViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
    // ivProfile2 must be a CircleImageView, because the adapter sets its border width on every
    // journey bind.
    target.ivProfile2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile2, "field 'ivProfile2'"), R.id.iv_profile2, "field 'ivProfile2'", CircleImageView.class);
    target.ivAdd = Utils.castView(Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd'"), R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionJourneysAdapter2.MyViewHolder target = this.target;
    // target is cleared before the view fields, so it works as the bound flag and a repeated
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.ivCover = null;
    target.ivProfile = null;
    target.ivProfile2 = null;
    target.ivAdd = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
