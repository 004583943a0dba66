/*
 * Links an AnswersDialog to its layout by looking up the list and title views by id and casting
 * them into the dialog's public fields; findRequiredView throws when an id is absent from the
 * given view.
 */
package com.mivero.ui.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class AnswersDialog_ViewBinding implements Unbinder {
  public AnswersDialog_ViewBinding(AnswersDialog target, View source) {
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }
  @Override public void unbind() { }
}
