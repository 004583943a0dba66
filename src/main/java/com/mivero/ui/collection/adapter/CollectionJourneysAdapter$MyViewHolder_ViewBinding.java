/*
 * Connects a CollectionJourneysAdapter.MyViewHolder to the views of its row. The constructor finds
 * each of six views by id under source, casts it and stores it in the holder. unbind sets those
 * fields to null again. Binding has to happen before unbind, and unbind can succeed only once per
 * binding.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class CollectionJourneysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  protected CollectionJourneysAdapter.MyViewHolder target;

  /**
   * Utils.findRequiredView throws IllegalStateException when an id is missing under source, and
   * castView throws it when the view has another class. So a row layout that lacks any of these
   * ids, or holds the wrong widget type, fails here while the holder is being built.
   */
  public CollectionJourneysAdapter$MyViewHolder_ViewBinding(CollectionJourneysAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // ivProfile and ivProfile2 have to be CircleImageView in the layout, because the adapter calls
    // setBorderWidth on ivProfile2.
    target.ivProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
    target.ivProfile2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile2, "field 'ivProfile2'"), R.id.iv_profile2, "field 'ivProfile2'", CircleImageView.class);
    target.ivAdd = Utils.castView(Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd'"), R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionJourneysAdapter.MyViewHolder target = this.target;
    // target acts as the bound flag. It is set to null before the fields are cleared, so a second
    // call throws instead of clearing again.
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
