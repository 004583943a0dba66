/*
 * Loads pages of the global leaderboard from BoardRepository and draws each response straight into
 * a FriendsBoardFragment. loadBoard hands the repository an anonymous ApiCallback. On success, an
 * empty adapter marks the first page: only then does it fill the own-rank row and a three-place
 * podium, and it appends the other entries to the list. Client errors go to the fragment's
 * showErrorMessage and server errors to its onCancel. The view field must be set before any
 * response arrives, since every callback casts and dereferences it.
 */
package app.leader;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiCallback;
import app.leader.friends.FriendsBoardFragment;
import app.databinding.ProfileBinding;
import addbusiness.DispatchingClickListener;
import formatting.DurationFormatter;
import app.listeners4.ProfileActionClickListener;
import app.media2.ImageUtils;
import app.business.menu.MultiTypeClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BoardResponse;
import com.mivero.domainv2.repositories.BoardRepository;
import com.mivero.ui.leader.LeaderActivity;

import java.util.ArrayList;
import java.util.Locale;

public class BoardPresenter {

    /**
     * The view is assigned outside the constructor; loadBoard callbacks assume it is a
     * FriendsBoardFragment.
     */
    public BoardRepository boardRepository;
    /**
     * Read inside each callback when the response arrives, not when loadBoard is called, so the
     * view assigned at that moment is the one updated.
     */
    public BoardView view;

    public BoardPresenter(SharedPrefsRepository sharedPrefsRepository,
                          BoardRepository boardRepository) {
        this.boardRepository = boardRepository;
    }


    /**
     * Requests one page with the given page and limit; the request is asynchronous, so nothing on
     * screen changes until a callback runs. The page-size check below assumes 20 entries per full
     * page, whatever limit is passed.
     */
    public void loadBoard(int page, int limit) {

        boardRepository.getBoard(page, limit, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                BoardResponse response = (BoardResponse) data;
                BoardView boardView = BoardPresenter.this.view;
                ArrayList boards = response.getBoards();
                BoardEntity rank = response.getRank();
                // The view must be a FriendsBoardFragment attached to a LeaderActivity, or these casts
                // throw.
                FriendsBoardFragment fragment = (FriendsBoardFragment) boardView;
                ((LeaderActivity) fragment.getActivity()).hideLoading();
                // a full page holds 20 entries, a shorter one is the last
                fragment.isLastPage = boards.size() != 20;
                // Reset only on this success path; the error callbacks leave it as it was.
                fragment.isLoadingMore = false;
                ProfileBinding binding = fragment.binding;
                // The placeholder shimmer is stopped and removed on every successful page, first
                // or later.
                binding.shimmerView.stopShimmer();
                binding.shimmerView.setVisibility(View.GONE);
                // An empty adapter marks the first page. With three or fewer entries nothing
                // reaches the adapter, so the next successful response also takes this branch and
                // redraws the podium.
                if (fragment.friendsAdapter.getItemCount() == 0) {
                    // first page: fill in the own rank and the top three
                    android.support.v4.media.a_2.showUserName(rank, fragment.binding.statsRow.titleView);
                    Glide.with(fragment.binding.statsRow.imageView).load(rank.getUser().getPicture())
                            .apply(ImageUtils.avatarOptions()).into(fragment.binding.statsRow.imageView);
                    TextView tvScore = fragment.binding.statsRow.timeView;
                    StringBuilder builder = new StringBuilder();
                    // The own score is truncated to int before formatting, so 12.6 shows as 12.
                    // Podium scores below use %.0f and round instead, so 12.6 shows as 13.
                    DurationFormatter.setFormattedText(Locale.getDefault(), "%d",
                            new Object[]{(int) rank.getScore()}, builder, "", tvScore);
                    // getIndex is zero-based; adding one shows index 0 as rank 1.
                    fragment.binding.statsRow.subtitleView.setText(""
                            + String.format(Locale.getDefault(), "%d", Integer.valueOf(rank.getIndex() + 1)));
                    if (boards.size() > 0) {
                        fragment.binding.cardView.setVisibility(View.VISIBLE);
                        fragment.binding.actionsLayout.setVisibility(View.VISIBLE);
                        fragment.binding.footerLayout.setVisibility(View.GONE);
                        RequestManager firstManager = Glide.with(fragment.binding.avatarView);
                        androidx.appcompat.widget.a_2.loadUserPicture((BoardEntity) boards.get(0), firstManager)
                                .apply(ImageUtils.avatarOptions()).into(fragment.binding.avatarView);
                        // Each podium listener gets the whole page list and a fixed int argument,
                        // not just its own entry.
                        fragment.binding.headerLayout.setOnClickListener(new MultiTypeClickListener(fragment, boards, 8));
                        fragment.binding.nameView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(1)));
                        fragment.binding.timeView.setText(String.format(Locale.getDefault(), "%.0f",
                                Double.valueOf(((BoardEntity) boards.get(0)).getScore())));
                        fragment.binding.usernameView.setText(((BoardEntity) boards.get(0)).getUser().getUsername());
                        RelativeLayout hiddenLayout;
                        if (boards.size() > 1) {
                            fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                            RequestManager secondManager = Glide.with(fragment.binding.commenterAvatarView);
                            androidx.appcompat.widget.a_2.loadUserPicture((BoardEntity) boards.get(1), secondManager)
                                    .apply(ImageUtils.avatarOptions()).into(fragment.binding.commenterAvatarView);
                            fragment.binding.placeView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(2)));
                            fragment.binding.bodyView.setText(String.format(Locale.getDefault(), "%.0f",
                                    Double.valueOf(((BoardEntity) boards.get(1)).getScore())));
                            TextView tvSecondName = fragment.binding.countView;
                            android.support.v4.media.a_2.showUserName((BoardEntity) boards.get(1), tvSecondName);
                            fragment.binding.emptyLayout.setOnClickListener(new DispatchingClickListener(fragment, boards, 2));
                            if (boards.size() > 2) {
                                fragment.binding.infoLayout.setVisibility(View.VISIBLE);
                                RequestManager thirdManager = Glide.with(fragment.binding.ownerAvatarView);
                                androidx.appcompat.widget.a_2.loadUserPicture((BoardEntity) boards.get(2), thirdManager)
                                        .apply(ImageUtils.avatarOptions()).into(fragment.binding.ownerAvatarView);
                                fragment.binding.likesView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(3)));
                                fragment.binding.shareView.setText(String.format(Locale.getDefault(), "%.0f",
                                        Double.valueOf(((BoardEntity) boards.get(2)).getScore())));
                                TextView tvThirdName = fragment.binding.commentsView;
                                android.support.v4.media.a_2.showUserName((BoardEntity) boards.get(2), tvThirdName);
                                fragment.binding.infoLayout.setOnClickListener(new ProfileActionClickListener(fragment, boards, 2));
                            } else {
                                // INVISIBLE rather than GONE keeps the slot's space, so the
                                // remaining podium places stay where they are.
                                hiddenLayout = fragment.binding.infoLayout;
                                hiddenLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            hiddenLayout = fragment.binding.emptyLayout;
                            hiddenLayout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // No entries at all: the podium card and actions are hidden and the footer
                        // layout is shown instead.
                        fragment.binding.cardView.setVisibility(View.GONE);
                        fragment.binding.actionsLayout.setVisibility(View.GONE);
                        fragment.binding.footerLayout.setVisibility(View.VISIBLE);
                    }
                    // The first three entries are already on the podium, so only index 3 onward
                    // goes to the adapter; a full page of 20 adds 17 rows. The sublist is copied
                    // into a new ArrayList before it is handed over.
                    if (boards.size() > 3) {
                        fragment.friendsAdapter.addItems(new ArrayList<>(boards.subList(3, boards.size())));
                    }
                } else {
                    // Later pages skip the podium and append every entry in order.
                    fragment.friendsAdapter.addItems(boards);
                }
            }

            @Override
            public void onClientError(int statusCode, BaseResponse response) {
                BoardView boardView = BoardPresenter.this.view;
                // The response's code value is passed alongside statusCode to the fragment's error
                // display.
                int codeString = response.getCodeString();
                ((FriendsBoardFragment) boardView).showErrorMessage(statusCode, codeString);
            }

            // Server errors show no message; they only call the fragment's onCancel.
            @Override
            public void onServerError(int code, BaseResponse response) {
                ((FriendsBoardFragment) BoardPresenter.this.view).onCancel();
            }
        });
    }
}
