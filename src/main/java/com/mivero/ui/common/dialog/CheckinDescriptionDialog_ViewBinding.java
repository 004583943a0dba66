/*
 * Binds the description text view of CheckinDescriptionDialog by id into its tvDesc field; there
 * are no click handlers.
 */
package com.mivero.ui.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class CheckinDescriptionDialog_ViewBinding implements Unbinder {
  public CheckinDescriptionDialog_ViewBinding(CheckinDescriptionDialog target, View source) {
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }
  @Override public void unbind() { }
}
