/*
 * Binds the competition leaderboard fragment's views. ButterKnife.bind in onCreateView finds this
 * class by the fragment's class name with _ViewBinding appended and runs its constructor on the
 * inflated root. The constructor first lets the base binding resolve its own views, then looks up
 * each field by id, casting where the field has a concrete type. Last, it wires the info button to
 * onInfoClick.
 */
package com.mivero.ui.leader.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentCompetitionLeader_ViewBinding extends FragmentLeader_ViewBinding {
  /**
   * The info button is not a fragment field; the binding keeps its own reference to attach the
   * click listener.
   */
  public View btnInfoView;

  public FragmentCompetitionLeader_ViewBinding(FragmentCompetitionLeader target, View source) {
    // The superclass binding runs first, so views declared by FragmentLeader are set before this
    // class's fields.
    super(target, source);

    // Each lookup throws at once if the id is missing from the layout, and castView throws if the
    // view is not of the given class; the quoted text names the field or method in those messages.
    target.rvBoard = Utils.castView(Utils.findRequiredView(source, R.id.rv_board, "field 'rvBoard'"), R.id.rv_board, "field 'rvBoard'", RecyclerView.class);
    target.rvBoardPre = Utils.castView(Utils.findRequiredView(source, R.id.rv_board_pre, "field 'rvBoardPre'"), R.id.rv_board_pre, "field 'rvBoardPre'", RecyclerView.class);
    // Fields declared as View take the found view without a cast, so any view type in the layout
    // fits.
    target.llAll = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.rlNoGame = Utils.findRequiredView(source, R.id.rl_no_game, "field 'rlNoGame'");
    target.rlEmpty = Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlMain = Utils.findRequiredView(source, R.id.rl_main, "field 'rlMain'");
    target.tvFirst = Utils.castView(Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst'"), R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvFirstScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_first_score, "field 'tvFirstScore'"), R.id.tv_first_score, "field 'tvFirstScore'", TextView.class);
    target.tvFirstName = Utils.castView(Utils.findRequiredView(source, R.id.tv_first_name, "field 'tvFirstName'"), R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.ivFirst = Utils.castView(Utils.findRequiredView(source, R.id.iv_first, "field 'ivFirst'"), R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.rlFirst = Utils.findRequiredView(source, R.id.rl_first, "field 'rlFirst'");
    target.tvSecond = Utils.castView(Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond'"), R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvSecondScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_second_score, "field 'tvSecondScore'"), R.id.tv_second_score, "field 'tvSecondScore'", TextView.class);
    target.tvSecondName = Utils.castView(Utils.findRequiredView(source, R.id.tv_second_name, "field 'tvSecondName'"), R.id.tv_second_name, "field 'tvSecondName'", TextView.class);
    target.ivSecond = Utils.castView(Utils.findRequiredView(source, R.id.iv_second, "field 'ivSecond'"), R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.rlSecond = Utils.findRequiredView(source, R.id.rl_second, "field 'rlSecond'");
    target.tvThird = Utils.castView(Utils.findRequiredView(source, R.id.tv_third, "field 'tvThird'"), R.id.tv_third, "field 'tvThird'", TextView.class);
    target.tvThirdScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_third_score, "field 'tvThirdScore'"), R.id.tv_third_score, "field 'tvThirdScore'", TextView.class);
    target.tvThirdName = Utils.castView(Utils.findRequiredView(source, R.id.tv_third_name, "field 'tvThirdName'"), R.id.tv_third_name, "field 'tvThirdName'", TextView.class);
    target.ivThird = Utils.castView(Utils.findRequiredView(source, R.id.iv_third, "field 'ivThird'"), R.id.iv_third, "field 'ivThird'", ImageView.class);
    target.rlThird = Utils.findRequiredView(source, R.id.rl_third, "field 'rlThird'");
    target.tvRank = Utils.castView(Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank'"), R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.nsvBoard = Utils.castView(Utils.findRequiredView(source, R.id.nsv_board, "field 'nsvBoard'"), R.id.nsv_board, "field 'nsvBoard'", NestedScrollView.class);
    // btn_info is required as well, and a missing one is reported with the name of the method it
    // would call.
    btnInfoView = Utils.findRequiredView(source, R.id.btn_info, "method 'onInfoClick'");
    // DebouncingOnClickListener ignores clicks that follow too closely on one already handled, so
    // a fast double tap calls onInfoClick once.
    btnInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the fragment stays referenced for as long as
        // the button keeps this listener.
        target.onInfoClick();
      }
    });
  }
}
