/*
 * Drives the competition leaderboard in a FragmentCompetitionLeader. loadCompetition checks the
 * competition stored in SharedPrefsRepository. If there is one, it switches the fragment to its
 * main layout, shows a localized title and requests the first board page through
 * loadCompetitionBoard. If there is none, it shows the no-game layout and fetches the competition
 * list, which CompetitionsCallback puts into the fragment's adapter. loadCompetitionBoard draws
 * the own rank, a three-place podium and the remaining rows for each page. The view field must be
 * set before either method runs.
 */
package app.leader;

import android.view.View;
import android.widget.TextView;

import app.api.ApiCallback;
import formatting.DurationFormatter;
import app.listeners4.ActionClickListener;
import app.listeners4.FeedItemClickListener;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;
import app.ui.listeners4.MultiActionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CompetitionEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BoardResponse;
import com.mivero.domainv2.repositories.BoardRepository;
import com.mivero.ui.leader.LeaderActivity;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;

import java.util.ArrayList;
import java.util.Locale;

public class CompetitionPresenter {

    public BoardRepository boardRepository;
    /**
     * Assigned outside the constructor and read again inside each callback, so it must stay set
     * until responses arrive.
     */
    public CompetitionView view;
    /**
     * Queried on every loadCompetition call; a null competition selects the no-game path.
     */
    public SharedPrefsRepository prefs;

    public CompetitionPresenter(SharedPrefsRepository prefs,
                                DeviceUtils deviceUtils,
                                BoardRepository boardRepository) {
        this.prefs = prefs;
        this.boardRepository = boardRepository;
    }

    /**
     * Both branches end by starting an asynchronous request: the board for the stored competition,
     * or the full competition list.
     */
    public void loadCompetition() {
        if (prefs.getCompetition() != null) {
            CompetitionView competitionView = view;
            CompetitionEntity competition = prefs.getCompetition();
            FragmentCompetitionLeader fragment = (FragmentCompetitionLeader) competitionView;
            ((LeaderActivity) fragment.getActivity()).tvPoint.setVisibility(View.VISIBLE);
            fragment.competition = competition;
            fragment.rlNoGame.setVisibility(View.GONE);
            fragment.rlMain.setVisibility(View.VISIBLE);
            // show the title in the device language
            for (int i = 0; i < competition.getTitle().size(); i++) {
                // The device language code is compared with the entry's language, lowercased; for
                // example, a device language en matches an entry whose language prints as EN. The
                // first match wins, and if none matches, tvTitle keeps its previous text.
                if (Locale.getDefault().getLanguage()
                        .equals(competition.getTitle().get(i).getLanguage().toString()
                        .toLowerCase())) {
                    fragment.tvTitle.setText(competition.getTitle().get(i).getText());
                    break;
                }
            }
            fragment.hasCompetition = true;
            // The first board page is page 0 with 20 entries, matching the 20-entry full-page
            // check in loadCompetitionBoard. The call goes through the fragment's presenter field.
            fragment.presenter.loadCompetitionBoard(competition.getId(), 0, 20);
            return;
        }
        // No stored competition: both loading indicators are hidden before the list request
        // starts, and rvBoardPre gets competitionsAdapter as its adapter.
        FragmentCompetitionLeader fragment = (FragmentCompetitionLeader) view;
        ((LeaderActivity) fragment.getActivity()).hideLoading();
        ((LeaderActivity) fragment.getActivity()).tvPoint.setVisibility(View.GONE);
        fragment.rlNoGame.setVisibility(View.VISIBLE);
        fragment.rlMain.setVisibility(View.GONE);
        fragment.hideLoading();
        fragment.rvBoardPre.setAdapter(fragment.competitionsAdapter);
        CompetitionPresenter presenter = fragment.presenter;
        // The callback receives the fragment's presenter and reads its view on success to fill
        // competitionsAdapter.
        presenter.boardRepository.getCompetitions(new CompetitionsCallback(presenter));
    }

    /**
     * Requests one page of the given competition's board; the page-size check below assumes 20
     * entries per full page, whatever limit is passed.
     */
    public void loadCompetitionBoard(String competitionId, int page, int limit) {
        boardRepository.getCompetitionBoard(competitionId, page, limit, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                BoardResponse response = (BoardResponse) data;
                CompetitionView competitionView = CompetitionPresenter.this.view;
                ArrayList boards = response.getBoards();
                BoardEntity rank = response.getRank();
                FragmentCompetitionLeader fragment = (FragmentCompetitionLeader) competitionView;
                ((LeaderActivity) fragment.getActivity()).hideLoading();
                fragment.hideLoading();
                // a full page holds 20 entries, a shorter one is the last
                fragment.isLastPage = boards.size() != 20;
                // Reset on success only; the error callbacks leave isLoading unchanged.
                fragment.isLoading = false;
                // An empty boardAdapter marks the first page. With three or fewer entries nothing
                // reaches the adapter, so another successful response would take this branch again
                // and redraw the podium and rank row.
                if (fragment.boardAdapter.getItemCount() == 0) {
                    // first page: fill in the own rank and the top three
                    android.support.v4.media.a_2.showUserName(rank, fragment.tvName);
                    Glide.with(fragment.ivProfile).load(rank.getUser().getPicture())
                            .apply(ImageUtils.avatarOptions()).into(fragment.ivProfile);
                    TextView tvScore = fragment.tvScore;
                    StringBuilder builder = new StringBuilder();
                    // The own score is truncated to int, so 57.8 shows as 57. Podium scores use
                    // %.0f and round, so 57.8 shows as 58.
                    DurationFormatter.setFormattedText(Locale.getDefault(), "%d",
                            new Object[]{(int) rank.getScore()}, builder, "", tvScore);
                    // getIndex is zero-based; index 4 is shown as rank 5.
                    fragment.tvRank.setText(""
                            + String.format(Locale.getDefault(), "%d", Integer.valueOf(rank.getIndex() + 1)));
                    if (boards.size() > 0) {
                        fragment.llAll.setVisibility(View.VISIBLE);
                        fragment.rlMain.setVisibility(View.VISIBLE);
                        fragment.rlEmpty.setVisibility(View.GONE);
                        RequestManager firstManager = Glide.with(fragment.ivFirst);
                        androidx.appcompat.widget.a_2.loadUserPicture((BoardEntity) boards.get(0), firstManager)
                                .apply(ImageUtils.avatarOptions()).into(fragment.ivFirst);
                        // Each podium listener receives the full page list and a fixed int
                        // argument rather than only its own entry.
                        fragment.rlFirst.setOnClickListener(new ActionClickListener(fragment, boards, 8));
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
                            fragment.rlSecond.setOnClickListener(new MultiActionClickListener(fragment, boards, 4));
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
                                fragment.rlThird.setOnClickListener(new FeedItemClickListener(fragment, boards, 9));
                            } else {
                                // INVISIBLE, not GONE, so the missing podium slot keeps its space
                                // and the filled places stay in position.
                                hiddenLayout = fragment.rlThird;
                                hiddenLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            hiddenLayout = fragment.rlSecond;
                            hiddenLayout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // An empty board hides both llAll and rlMain, even though loadCompetition
                        // has just made rlMain visible, and shows rlEmpty.
                        fragment.llAll.setVisibility(View.GONE);
                        fragment.rlMain.setVisibility(View.GONE);
                        fragment.rlEmpty.setVisibility(View.VISIBLE);
                    }
                    // Entries 0 to 2 are on the podium, so only index 3 onward goes to the list: a
                    // full page of 20 adds 17 rows, and a page of 3 adds none.
                    if (boards.size() > 3) {
                        fragment.boardAdapter.addItems(new ArrayList<>(boards.subList(3, boards.size())));
                    }
                } else {
                    fragment.boardAdapter.addItems(boards);
                }
            }

            @Override
            public void onClientError(int statusCode, BaseResponse response) {
                CompetitionView competitionView = CompetitionPresenter.this.view;
                // The response code is passed alongside statusCode to the fragment's error
                // display.
                int codeString = response.getCodeString();
                ((FragmentCompetitionLeader) competitionView).showErrorMessage(statusCode, codeString);
            }

            // Server errors only call onCancel on the fragment; no message is shown here.
            @Override
            public void onServerError(int code, BaseResponse response) {
                ((FragmentCompetitionLeader) CompetitionPresenter.this.view).onCancel();
            }
        });
    }
}
