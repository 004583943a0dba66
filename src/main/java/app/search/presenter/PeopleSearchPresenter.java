/*
 * Drives the people search screen by searching users by keyword or loading a page of the monthly
 * board, then appending the results to the matching adapter of the FragmentSearchPeople view. Both
 * requests share one disposable, so starting either one disposes whatever request was pending. On
 * success each callback hides the shimmer and progress indicator, appends the page, and shows a
 * no-content placeholder only when the adapter holds no items at all.
 */
package app.search.presenter;

import android.view.View;
import android.widget.FrameLayout;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import io.reactivex.disposables.Disposable;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.BoardResponse;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.domainv2.repositories.BoardRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.search.adapter.SearchUserMonthlyAdapter;
import com.mivero.ui.search.fragment.FragmentSearchPeople;

import java.util.ArrayList;

public class PeopleSearchPresenter {

    public final SocialRepository socialRepository;
    public PeopleSearchView view;
    public Disposable disposable;
    public BoardRepository boardRepository;


    public PeopleSearchPresenter(SharedPrefsRepository sharedPrefsRepository, ProfileRepository profileRepository, SocialRepository socialRepository, DeviceUtils networkChecker, BoardRepository boardRepository) {

        this.socialRepository = socialRepository;
        this.boardRepository = boardRepository;

    }

    /**
     * Result handling requires view to be a FragmentSearchPeople, and a null view is ignored when
     * the page arrives.
     */
    public void searchPeople(String keyword, int page) {

        if (disposable != null) disposable.dispose();
        // The page size is fixed at 20, and the view and keyword are also handed to the callback's
        // constructor.
        disposable = socialRepository.searchUsers(keyword, page, 20, new ApiCallback(view, keyword) {
            @Override
            public void onSuccess(Object myResponse) {

                UsersResponse response = (UsersResponse) myResponse;
                ArrayList<UserEntity> users = response.getUsers();
                FragmentSearchPeople people = (FragmentSearchPeople) view;
                if (people == null) return;
                FrameLayout slSearch = people.slSearch;
                // The shimmer container may be absent, so hiding and stopping it is guarded.
                if (slSearch != null) {
                    slSearch.setVisibility(View.GONE);
                    people.slSearch.stopShimmer();
                }
                people.progress.hide();
                people.userAdapter.addItems(users);
                // The check uses the adapter's total rather than this page, so 40 earlier users
                // plus an empty page keep the placeholder hidden.
                if (people.userAdapter.getItemCount() == 0) {
                    people.placeholder.setVisibility(View.VISIBLE);
                    people.placeholder.setText(people.getString(R.string.no_content_people));
                } else {
                    people.placeholder.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Uses the same disposable as searchPeople, so loading the board disposes a pending user
     * search and the reverse also holds.
     */
    public void loadMonthlyBoard(int page, int pageSize) {

        if (disposable != null) disposable.dispose();

        disposable = boardRepository.getMonthlyBoard(page, pageSize, new ApiCallback() {
            @Override
            public void onSuccess(Object myResponse) {
                BoardResponse response = (BoardResponse) myResponse;
                ArrayList<BoardEntity> boards = response.getBoards();
                FragmentSearchPeople people = (FragmentSearchPeople) view;
                FrameLayout slSearch = people.slSearch;
                if (slSearch != null) {
                    slSearch.setVisibility(View.GONE);
                    people.slSearch.stopShimmer();
                }
                people.progress.hide();
                SearchUserMonthlyAdapter monthlyAdapter = people.monthlyAdapter;
                // Empty pages skip the insert. Otherwise rows are appended after the old size, so
                // 10 existing rows plus 5 new ones notify the range starting at 10 with count 5.
                if (boards.size() != 0) {
                    int size = monthlyAdapter.items.size();
                    monthlyAdapter.items.addAll(boards);
                    monthlyAdapter.notifyItemRangeInserted(size, boards.size());
                }
                if (people.monthlyAdapter.getItemCount() == 0) {
                    people.placeholder.setVisibility(View.VISIBLE);
                    people.placeholder.setText(people.getString(R.string.no_content_people));
                } else {
                    people.placeholder.setVisibility(View.GONE);
                }
            }
        });
    }
}
