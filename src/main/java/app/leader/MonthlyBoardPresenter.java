/*
 * Fetches one page of the monthly leaderboard from BoardRepository and draws it into the fragment
 * stored in view. On success, the first page (when the list adapter is still empty) fills a header
 * with the user's own rank and up to three podium slots, and only the rest goes to the adapter.
 * Later pages are appended to the adapter whole. A client error shows a message built from the
 * error code and the response's code string, and a server error calls onCancel on the fragment.
 * view must hold a FragmentMonthlyLeader hosted in a LeaderActivity before any response arrives,
 * since every callback casts it.
 */
package app.leader;

import android.view.View;

import formatting.DurationFormatter;

import app.api.ApiCallback;
import app.business.menu.MultiTypeClickListener;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;
import app.ui.listeners4.ItemActionClickListener;

import addbusiness.DispatchingClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BoardResponse;
import com.mivero.domainv2.repositories.BoardRepository;
import com.mivero.ui.leader.LeaderActivity;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;

import java.util.ArrayList;
import java.util.Locale;

public class MonthlyBoardPresenter {

    /**
     * Typed as LeaderboardView, but each callback casts it to FragmentMonthlyLeader, so any other
     * implementation throws ClassCastException at response time.
     */
    public LeaderboardView view;
    public BoardRepository boardRepository;

    public MonthlyBoardPresenter(SharedPrefsRepository sharedPrefsRepository, DeviceUtils deviceUtils, BoardRepository boardRepository) {
        this.boardRepository = boardRepository;
    }

    /**
     * Returns at once, and the response is applied later in the callback. Both arguments are
     * passed to getMonthlyBoard unchanged.
     */
    public void loadMonthlyBoard(int monthOf, int offset) {
        boardRepository.getMonthlyBoard(monthOf, offset, new ApiCallback<BoardResponse>() {
            @Override
            public void onSuccess(BoardResponse data) {
                ArrayList<BoardEntity> boards = data.getBoards();
                BoardEntity rank = data.getRank();

                FragmentMonthlyLeader leader = (FragmentMonthlyLeader) MonthlyBoardPresenter.this.view;
                ((LeaderActivity) leader.getActivity()).hideLoading();
                // Both loading indicators are cleared, the host activity's and the fragment's own.
                leader.hideLoading();
                // fewer than 20 entries means there is no further page
                leader.hasMoreItems = boards.size() == 20;
                // isRequesting is reset on every successful response, whatever its size.
                leader.isRequesting = false;
                // Example: a first page of 20 entries puts entries 0 to 2 in the header and 17 in
                // the adapter, so the adapter is no longer empty and the next page takes the
                // append branch.
                if (leader.boardAdapter.getItemCount() == 0) {
                    // first page: fill the header with the user's own rank and the top three
                    android.support.v4.media.a_2.showUserName(rank, leader.tvName);
                    Glide.with(leader.ivProfile).load(rank.getUser().getPicture()).apply(ImageUtils.defaultOptions())
                            .into(leader.ivProfile);
                    StringBuilder builder = new StringBuilder();
                    // The score is cast to int before the %d format, so 12.9 shows as 12.
                    DurationFormatter.setFormattedText(Locale.getDefault(), "%d", new Object[]{(int) rank.getScore()}, builder, "", leader.tvScore);
                    // getIndex is shown plus one, so index 0 displays as rank 1.
                    leader.tvRank.setText(""
                            + String.format(Locale.getDefault(), "%d", Integer.valueOf(rank.getIndex() + 1)));
                    // A non-empty page shows the list and header and hides the empty state; slot
                    // one is then always filled, and slots two and three only if the list is long
                    // enough.
                    if (boards.size() > 0) {
                        leader.llAll.setVisibility(View.VISIBLE);
                        leader.rlMain.setVisibility(View.VISIBLE);
                        leader.rlEmpty.setVisibility(View.GONE);
                        RequestManager firstManager = Glide.with(leader.ivFirst);
                        androidx.appcompat.widget.a_2.loadUserPicture((BoardEntity) boards.get(0), firstManager).apply(ImageUtils.defaultOptions())
                                .into(leader.ivFirst);
                        // Each podium slot gets a click listener over the whole list, each with
                        // its own listener class and int code.
                        leader.rlFirst.setOnClickListener(new MultiTypeClickListener(leader, boards, 5));
                        leader.tvFirst.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(1)));
                        // %.0f rounds the double score rather than cutting it, so 12.9 shows here
                        // as 13, unlike the truncated user score above.
                        leader.tvFirstScore.setText(String.format(Locale.getDefault(), "%.0f",
                                Double.valueOf(boards.get(0).getScore())));
                        leader.tvFirstName.setText(boards.get(0).getUser().getUsername());
                        if (boards.size() > 1) {
                            leader.rlSecond.setVisibility(View.VISIBLE);
                            RequestManager secondManager = Glide.with(leader.ivSecond);
                            androidx.appcompat.widget.a_2.loadUserPicture((BoardEntity) boards.get(1), secondManager).apply(ImageUtils.defaultOptions())
                                    .into(leader.ivSecond);
                            leader.tvSecond.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(2)));
                            leader.tvSecondScore.setText(String.format(Locale.getDefault(), "%.0f",
                                    Double.valueOf(boards.get(1).getScore())));
                            android.support.v4.media.a_2.showUserName((BoardEntity) boards.get(1), leader.tvSecondName);
                            leader.rlSecond.setOnClickListener(new ItemActionClickListener(leader, boards, 9));
                            if (boards.size() > 2) {
                                leader.rlThird.setVisibility(View.VISIBLE);
                                RequestManager thirdManager = Glide.with(leader.ivThird);
                                androidx.appcompat.widget.a_2.loadUserPicture((BoardEntity) boards.get(2), thirdManager).apply(ImageUtils.defaultOptions())
                                        .into(leader.ivThird);
                                leader.tvThird.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(3)));
                                leader.tvThirdScore.setText(String.format(Locale.getDefault(), "%.0f",
                                        Double.valueOf(boards.get(2).getScore())));
                                android.support.v4.media.a_2.showUserName((BoardEntity) boards.get(2), leader.tvThirdName);
                                leader.rlThird.setOnClickListener(new DispatchingClickListener(leader, boards, 3));
                            } else {
                                // INVISIBLE keeps the empty slot's space in the layout, unlike
                                // GONE.
                                leader.rlThird.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            leader.rlSecond.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // An empty first page hides the list and header and shows only the empty
                        // state.
                        leader.llAll.setVisibility(View.GONE);
                        leader.rlMain.setVisibility(View.GONE);
                        leader.rlEmpty.setVisibility(View.VISIBLE);
                    }
                    if (boards.size() > 3) {
                        // Only entries from index 3 on reach the adapter. subList is a view backed
                        // by boards, so it is copied into a new ArrayList first.
                        leader.boardAdapter.addItems(new ArrayList<>(boards.subList(3, boards.size())));
                    }
                } else {
                    // Later pages are appended whole; their first three entries are not split off.
                    leader.boardAdapter.addItems(boards);
                }
            }

            @Override
            public void onClientError(int errorCode, BaseResponse baseResponse) {
                // Client errors pass the numeric code and the response's code string to the
                // fragment.
                LeaderboardView view = MonthlyBoardPresenter.this.view;
                ((FragmentMonthlyLeader) view).showErrorMessage(errorCode, baseResponse.getCodeString());
            }

            // Server errors show no message and only call onCancel on the fragment.
            @Override
            public void onServerError(int errorCode, BaseResponse baseResponse) {
                ((FragmentMonthlyLeader) MonthlyBoardPresenter.this.view).onCancel();
            }
        });
    }

}
