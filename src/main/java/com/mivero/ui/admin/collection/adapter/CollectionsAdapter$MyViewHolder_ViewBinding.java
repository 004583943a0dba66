/*
 * Binds a CollectionsAdapter.MyViewHolder to its row view. The cover and creator images, the
 * title, creator, tip and date texts, and the publish button are found by id and cast into the
 * holder. The publish button and the edit area also get click listeners that call the holder's
 * onPublishClick and onEditClick. The views carrying those listeners are kept in publishView and
 * editView.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class CollectionsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public View publishView;
  public View editView;

  public CollectionsAdapter$MyViewHolder_ViewBinding(final CollectionsAdapter.MyViewHolder target,
      View source) {
    target.ivImage = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivUser = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser'"), R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUser = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvTip = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvDate = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    // The publish button is looked up once and used twice: as the btnPublish field and as the
    // click source for onPublishClick.
    View view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onPublishClick'");
    target.btnPublish = butterknife.internal.Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    publishView = view;
    // Rapid repeated taps are dropped by the debouncing listener, so a fast double tap reaches
    // onPublishClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishClick();
      }
    });
    // The edit area is only a click target; the holder keeps no field for it.
    editView = butterknife.internal.Utils.findRequiredView(source, R.id.ll_edit, "method 'onEditClick'");
    editView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
