package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the journey row views and wires tv_add to onAddTagClick.
 */
public class AdminJourneysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public View addTagView;

  /**
   * All six views are required; tv_add is looked up only for its click, not stored as a field.
   */
  public AdminJourneysAdapter$MyViewHolder_ViewBinding(final AdminJourneysAdapter.MyViewHolder target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_profile2, "field 'ivProfile2'");
    target.ivProfile2 = Utils.castView(view, R.id.iv_profile2, "field 'ivProfile2'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_labels, "field 'rvLabels'");
    target.rvLabels = Utils.castView(view, R.id.rv_labels, "field 'rvLabels'", RecyclerView.class);
    // The click target is kept in addTagView so its listener can be reached after binding.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onAddTagClick'");
    addTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTagClick();
      }
    });
  }
  @Override public void unbind() { }
}
