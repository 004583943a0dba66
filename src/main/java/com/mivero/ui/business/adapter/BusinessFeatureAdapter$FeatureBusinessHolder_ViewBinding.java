package com.mivero.ui.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

/**
 * Fills the holder's three views from the item layout; findRequiredView fails if an id is absent from
 * the inflated view.
 */
public class BusinessFeatureAdapter$FeatureBusinessHolder_ViewBinding implements Unbinder {
  public BusinessFeatureAdapter$FeatureBusinessHolder_ViewBinding(
      BusinessFeatureAdapter.FeatureBusinessHolder target, View source) {
    target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  /**
   * Nothing to release, because the fields are never cleared.
   */
  @Override
  public void unbind() {
  }

}
