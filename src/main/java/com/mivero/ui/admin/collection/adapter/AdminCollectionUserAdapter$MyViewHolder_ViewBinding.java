/*
 * Connects an AdminCollectionUserAdapter.MyViewHolder to its row view. It looks up the name text
 * and the profile image by id, casts them into the holder's fields, and routes clicks on the
 * remove view to the holder's onRemoveClick.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class AdminCollectionUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public View removeView;

  public AdminCollectionUserAdapter$MyViewHolder_ViewBinding(final AdminCollectionUserAdapter.MyViewHolder target,
      View source) {
    target.tvName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivProfile = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    removeView = butterknife.internal.Utils.findRequiredView(source, R.id.tv_remove, "method 'onRemoveClick'");
    // Clicks go through a debouncing listener, so rapid repeated taps on remove reach
    // onRemoveClick only once.
    removeView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
