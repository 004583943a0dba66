/*
 * Loads pages of the friends leaderboard from BoardRepository and draws them into a
 * FragmentFriendsLeader. loadFriendsBoard passes an anonymous ApiCallback. On success it treats an
 * empty boardAdapter as the first page: it fills the own-rank row and a three-place podium from
 * that page and sends the remaining entries to the adapter. Later pages go straight to the
 * adapter. Errors are handed to the fragment's showErrorMessage or onCancel, and the view field
 * must be set before a response arrives.
 */
package app.leader;

import android.view.View;
import android.widget.TextView;

import app.listeners.ActionClickListener;
import app.api.ApiCallback;
import formatting.DurationFormatter;
import app.listeners4.ListItemClickListener;
import app.listeners4.ProfileActionClickListener;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BoardResponse;
import com.mivero.domainv2.repositories.BoardRepository;
import com.mivero.ui.leader.LeaderActivity;
import com.mivero.ui.leader.fragment.FragmentFriendsLeader;

import java.util.ArrayList;
import java.util.Locale;

public class FriendsBoardPresenter {

    public BoardRepository boardRepository;
    /**
     * Read inside each callback at response time, so the view assigned then is the one updated.
     */
    public FriendsView view;



    public FriendsBoardPresenter(SharedPrefsRepository sharedPrefsRepository,
                                 DeviceUtils deviceUtils,
                                 BoardRepository boardRepository) {
        this.boardRepository = boardRepository;
    }


    /**
     * Starts one asynchronous page request; the full-page check below assumes 20 entries, whatever
     * limit is passed.
     */
    public void loadFriendsBoard(int page, int limit) {

        boardRepository.getFriendsBoard(page, limit, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                BoardResponse response = (BoardResponse) data;
                FriendsView friendsView = FriendsBoardPresenter.this.view;
                ArrayList boards = response.getBoards();
                BoardEntity rank = response.getRank();
                FragmentFriendsLeader fragment = (FragmentFriendsLeader) friendsView;
                ((LeaderActivity) fragment.getActivity()).hideLoading();
                fragment.hideLoading();
                // a full page holds 20 entries, a shorter one is the last
                fragment.hasMoreItems = boards.size() == 20;
                // With 20 entries hasMoreItems is true, and with 12 it is false. isRequesting is
                // cleared only on success, not in the error callbacks.
                fragment.isRequesting = false;
                // An empty boardAdapter marks the first page. With three or fewer entries the
                // adapter stays empty, so the next success draws the podium again.
                if (fragment.boardAdapter.getItemCount() == 0) {
                    // first page: fill in the own rank and the top three
                    android.support.v4.media.a_2.showUserName(rank, fragment.tvName);
                    Glide.with(fragment.ivProfile).load(rank.getUser().getPicture())
                            .apply(ImageUtils.avatarOptions()).into(fragment.ivProfile);
                    TextView tvScore = fragment.tvScore;
                    StringBuilder builder = new StringBuilder();
                    // The own score is cast to int and so truncated: 99.9 shows as 99. Podium
                    // scores use %.0f, which rounds it to 100.
                    DurationFormatter.setFormattedText(Locale.getDefault(), "%d",
                            new Object[]{(int) rank.getScore()}, builder, "", tvScore);
                    // getIndex is zero-based; index 0 is shown as rank 1.
                    fragment.tvRank.setText(""
                            + String.format(Locale.getDefault(), "%d", Integer.valueOf(rank.getIndex() + 1)));
                    if (boards.size() > 0) {
                        fragment.llAll.setVisibility(View.VISIBLE);
                        fragment.rlMain.setVisibility(View.VISIBLE);
                        fragment.rlEmpty.setVisibility(View.GONE);
                        RequestManager firstManager = Glide.with(fragment.ivFirst);
                        androidx.appcompat.widget.a_2.loadUserPicture((BoardEntity) boards.get(0), firstManager)
                                .apply(ImageUtils.avatarOptions()).into(fragment.ivFirst);
                        // Each podium listener gets the whole page list plus a fixed int argument.
                        fragment.rlFirst.setOnClickListener(new ProfileActionClickListener(fragment, boards, 3));
                        fragment.tvFirst.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(1)));
                        fragment.tvFirstScore.setText(String.format(Locale.getDefault(), "%.0f",
                                Double.valueOf(((BoardEntity) boards.get(0)).getScore())));
                        fragment.tvFirstName.setText(((BoardEntity) boards.get(0)).getUser().getUsername());
                        View hiddenLayout;
                        if (boards.size() > 1) {
                            fragment.rlSecond.setVisibility(View.VISIBLE);
                            RequestManager secondManager = Glide.with(fragment.ivSecond);
                            androidx.appcompat.widget.a_2.loadUserPicture((BoardEntity) boards.get(1), secondManager)
                                    .apply(ImageUtils.avatarOptions()).into(fragment.ivSecond);
                            fragment.tvSecond.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(2)));
                            fragment.tvSecondScore.setText(String.format(Locale.getDefault(), "%.0f",
                                    Double.valueOf(((BoardEntity) boards.get(1)).getScore())));
                            TextView tvSecondName = fragment.tvSecondName;
                            android.support.v4.media.a_2.showUserName((BoardEntity) boards.get(1), tvSecondName);
                            fragment.rlSecond.setOnClickListener(new ActionClickListener(fragment, boards, 4));
                            if (boards.size() > 2) {
                                fragment.rlThird.setVisibility(View.VISIBLE);
                                RequestManager thirdManager = Glide.with(fragment.ivThird);
                                androidx.appcompat.widget.a_2.loadUserPicture((BoardEntity) boards.get(2), thirdManager)
                                        .apply(ImageUtils.avatarOptions()).into(fragment.ivThird);
                                fragment.tvThird.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(3)));
                                fragment.tvThirdScore.setText(String.format(Locale.getDefault(), "%.0f",
                                        Double.valueOf(((BoardEntity) boards.get(2)).getScore())));
                                TextView tvThirdName = fragment.tvThirdName;
                                android.support.v4.media.a_2.showUserName((BoardEntity) boards.get(2), tvThirdName);
                                fragment.rlThird.setOnClickListener(new ListItemClickListener(fragment, boards, 5));
                            } else {
                                // INVISIBLE keeps the empty third slot's space, so the first and
                                // second places stay put.
                                hiddenLayout = fragment.rlThird;
                                hiddenLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            hiddenLayout = fragment.rlSecond;
                            hiddenLayout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // An empty page hides the podium and main layouts and shows rlEmpty.
                        fragment.llAll.setVisibility(View.GONE);
                        fragment.rlMain.setVisibility(View.GONE);
                        fragment.rlEmpty.setVisibility(View.VISIBLE);
                    }
                    // Only entries after the podium reach the adapter: 20 entries add 17 rows, and
                    // 4 entries add 1.
                    if (boards.size() > 3) {
                        fragment.boardAdapter.addItems(new ArrayList<>(boards.subList(3, boards.size())));
                    }
                } else {
                    // Pages after the first append all their entries without touching the podium.
                    fragment.boardAdapter.addItems(boards);
                }
            }

            @Override
            public void onClientError(int statusCode, BaseResponse response) {
                FriendsView friendsView = FriendsBoardPresenter.this.view;
                // The response code goes with statusCode to the fragment's error display.
                int codeString = response.getCodeString();
                ((FragmentFriendsLeader) friendsView).showErrorMessage(statusCode, codeString);
            }

            // A server error just calls onCancel on the fragment.
            @Override
            public void onServerError(int code, BaseResponse response) {
                ((FragmentFriendsLeader) FriendsBoardPresenter.this.view).onCancel();
            }
        });
    }
}
