/*
 * Binds rv_list, progress and placeholder onto the fragment after the base class binding has set
 * slSearch. ButterKnife's findRequiredView and castView throw if a view is missing or of another
 * type, and the message names the field.
 */
package com.mivero.ui.search.fragment;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.ListPlaceHolderView;

import butterknife.internal.Utils;

public class FragmentSearchPeople_ViewBinding extends FragmentSearch_ViewBinding {
  public FragmentSearchPeople_ViewBinding(FragmentSearchPeople target, View source) {
    super(target, source);

    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.progress = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ContentLoadingProgressBar.class);
    target.placeholder = Utils.castView(Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'"), R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
  }

}
