/*
 * Binds the three views of a hashtag result row into a SearchHashtagAdapter.MyViewHolder, and
 * releases them again. The constructor looks each view up by id in the row and checks its type.
 * unbind nulls the same fields and works only once per binding.
 */
package com.mivero.ui.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class SearchHashtagAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchHashtagAdapter.MyViewHolder target;

  @UiThread
  public SearchHashtagAdapter$MyViewHolder_ViewBinding(SearchHashtagAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHashtagAdapter.MyViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvCount = null;
    target.ivImage = null;
  }
}
