/*
 * ButterKnife binding for FragmentLeader: subclass bindings call this constructor first to fetch
 * sl_leader as a ShimmerFrameLayout; unbind() has an empty body, so fields keep their views.
 */
package com.mivero.ui.leader.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

public class FragmentLeader_ViewBinding implements Unbinder {
  public FragmentLeader_ViewBinding(FragmentLeader target, View source) {


    target.slLeader = Utils.castView(Utils.findRequiredView(source, R.id.sl_leader,"field 'slLeader'"), R.id.sl_leader, "field 'slLeader'",ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {

  }

}
