/*
 * Resolves the five views of one friends-board row into BoardViewHolder's fields when
 * ButterKnife.bind runs in that holder's constructor.
 */
package com.mivero.ui.leader.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class FriendsBoardAdapter$BoardViewHolder_ViewBinding implements Unbinder {
  /**
   * A missing id or a view of the wrong class throws here, with the quoted field name in the
   * message; cv is stored as a plain View without a cast.
   */
  public FriendsBoardAdapter$BoardViewHolder_ViewBinding(FriendsBoardAdapter.BoardViewHolder target,
                                                         View source) {
    target.cv = Utils.findRequiredView(source, R.id.cv, "field 'cv'");
    target.tvRank = Utils.castView(Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank'"), R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
