/*
 * Resolves the views of one competition row and stores them in a CompetitionViewHolder's fields.
 * ButterKnife.bind in that holder's constructor finds this class by the holder's binary name with
 * _ViewBinding appended, then runs this constructor on the inflated row.
 */
package com.mivero.ui.leader.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class CompetitionsAdapter$CompetitionViewHolder_ViewBinding implements Unbinder {
  /**
   * Each required lookup throws if the id is absent from the row's layout, and castView throws if
   * the view found is not of the stated class. The quoted field names only feed those error
   * messages, so a renamed layout id fails at bind time rather than on first use.
   */
  public CompetitionsAdapter$CompetitionViewHolder_ViewBinding(CompetitionsAdapter.CompetitionViewHolder target,
                                                               View source) {
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The three tappable slots are stored as plain View, so the found view is taken without a cast
    // and any view type in the layout fits.
    target.cv1 = Utils.findRequiredView(source, R.id.cv1, "field 'cv1'");
    target.ivUser1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_user1, "field 'ivUser1'"), R.id.iv_user1, "field 'ivUser1'", ImageView.class);
    target.tvUser1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_user1, "field 'tvUser1'"), R.id.tv_user1, "field 'tvUser1'", TextView.class);
    target.cv2 = Utils.findRequiredView(source, R.id.cv2, "field 'cv2'");
    target.ivUser2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_user2, "field 'ivUser2'"), R.id.iv_user2, "field 'ivUser2'", ImageView.class);
    target.tvUser2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_user2, "field 'tvUser2'"), R.id.tv_user2, "field 'tvUser2'", TextView.class);
    target.cv3 = Utils.findRequiredView(source, R.id.cv3, "field 'cv3'");
    target.ivUser3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_user3, "field 'ivUser3'"), R.id.iv_user3, "field 'ivUser3'", ImageView.class);
    target.tvUser3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_user3, "field 'tvUser3'"), R.id.tv_user3, "field 'tvUser3'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
