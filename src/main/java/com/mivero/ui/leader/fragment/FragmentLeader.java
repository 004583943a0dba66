/*
 * Base for the leaderboard fragments: subclasses implement reload() and bind the sl_leader
 * shimmer, which these helpers start and show, or stop and hide.
 */
package com.mivero.ui.leader.fragment;

import android.view.View;

import butterknife.BindView;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.base.BaseFragment;

public abstract class FragmentLeader extends BaseFragment {
    public abstract void reload();

    @BindView(R.id.sl_leader)
    public ShimmerFrameLayout slLeader;

    public void showLoading() {
        slLeader.startShimmer();
        slLeader.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        slLeader.stopShimmer();
        slLeader.setVisibility(View.GONE);
    }
}
