/*
 * Appends one page of results to a single section of the dynamic home list. The index picks both
 * the item in the fragment adapter's items list and the child adapter in holderAdapters. Each
 * non-null list in the ApiResponse is tried in turn: tours, primes, immigrations, journeys, users,
 * board, then check-ins. A list is added only if the section is an API item and a_2.produces
 * returns true for that item and the list's DTO tag. Each add records the old count, appends, then
 * notifies just the inserted range.
 */
package app.home.callbacks;

import app.api.ApiCallback;
import app.feed.BoardAdapter;
import app.feed.CheckinFeedAdapter;
import app.feed.JourneyListAdapter;
import app.feed.PrimeFeedAdapter;
import app.feed.UserListAdapter;
import app.tour.TourAdapter;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.ItemType;
import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.home.adapter.DynamicMigrationsAdapter;
import com.mivero.ui.home.adapter.HomeDynamicAdapter;

import java.util.ArrayList;

public class DynamicHomeResponseCallback extends ApiCallback {
    /**
     * Gives access to the fragment whose adapter holds the sections.
     */
    public final HomeCallbackHolder holder;
    /**
     * Position of the target section. It is used for both items and holderAdapters, so the two
     * lists must line up at this index, and it must be in range or get throws
     * IndexOutOfBoundsException.
     */
    public final int index;

    public DynamicHomeResponseCallback(HomeCallbackHolder holder, int index) {
        super();
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onSuccess(Object o) {
        ApiResponse response = (ApiResponse) o;
        // Each block is independent: a response with several non-null lists runs several blocks,
        // and a null list skips its block.
        if (response.getTours() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<TourEntity> tours = response.getTours();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            // Sections of any other item type ignore the page.
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                // The tag names the list type; when a_2.produces returns false for it, this block
                // does nothing.
                if (android.support.v4.media.a_2.produces(adapter.items.get(index), "TourDto[]")) {
                    // The cast expects a TourAdapter at this index; any other adapter there throws
                    // ClassCastException.
                    TourAdapter childAdapter = (TourAdapter) adapter.holderAdapters.get(index);
                    // k is the child adapter's count before the new tours are added, so the
                    // inserted range starts after its existing rows.
                    int k = childAdapter.getItemCount();
                    childAdapter.addTours(tours);
                    // Example: 10 rows already shown and 5 tours received give
                    // notifyItemRangeInserted(10, 5), so rows 10 to 14 are bound.
                    childAdapter.notifyItemRangeInserted(k, tours.size());
                }
            }
        }
        // Same steps as the tour block, with the PrimeDto[] tag and a PrimeFeedAdapter.
        if (response.getPrimes() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<PrimeEntity> primes = response.getPrimes();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.produces(adapter.items.get(index), "PrimeDto[]")) {
                    PrimeFeedAdapter childAdapter = (PrimeFeedAdapter) adapter.holderAdapters.get(index);
                    int k = childAdapter.getItemCount();
                    childAdapter.addPrimes(primes);
                    childAdapter.notifyItemRangeInserted(k, primes.size());
                }
            }
        }
        // Immigrations are PrimeEntity items, matched by the ImmigrationGuideDto[] tag and added
        // to a DynamicMigrationsAdapter.
        if (response.getImmigrations() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<PrimeEntity> migrations = response.getImmigrations();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.produces(adapter.items.get(index), "ImmigrationGuideDto[]")) {
                    DynamicMigrationsAdapter childAdapter = (DynamicMigrationsAdapter) adapter.holderAdapters.get(index);
                    int k = childAdapter.getItemCount();
                    childAdapter.addMigrations(migrations);
                    childAdapter.notifyItemRangeInserted(k, migrations.size());
                }
            }
        }
        if (response.getJourneys() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<JourneyEntity> journeys = response.getJourneys();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.produces(adapter.items.get(index), "JourneyDto[]")) {
                    JourneyListAdapter childAdapter = (JourneyListAdapter) adapter.holderAdapters.get(index);
                    int k = childAdapter.getItemCount();
                    childAdapter.addJourneys(journeys);
                    childAdapter.notifyItemRangeInserted(k, journeys.size());
                }
            }
        }
        if (response.getUsers() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<UserEntity> users = response.getUsers();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.produces(adapter.items.get(index), "UserDto[]")) {
                    UserListAdapter childAdapter = (UserListAdapter) adapter.holderAdapters.get(index);
                    int k = childAdapter.getItemCount();
                    childAdapter.addUsers(users);
                    childAdapter.notifyItemRangeInserted(k, users.size());
                }
            }
        }
        // The board list is matched by the RankDto[] tag, not a board tag.
        if (response.getBoard() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<BoardEntity> board = response.getBoard();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.produces(adapter.items.get(index), "RankDto[]")) {
                    BoardAdapter childAdapter = (BoardAdapter) adapter.holderAdapters.get(index);
                    int k = childAdapter.getItemCount();
                    childAdapter.addBoards(board);
                    childAdapter.notifyItemRangeInserted(k, board.size());
                }
            }
        }
        // Check-ins use the PostDto[] tag and differ from the other blocks: they stop on a null
        // adapter and do extra work around the append.
        if (response.getCheckIns() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<CheckinEntity> checkins = response.getCheckIns();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.produces(adapter.items.get(index), "PostDto[]")) {
                    CheckinFeedAdapter childAdapter = (CheckinFeedAdapter) adapter.holderAdapters.get(index);
                    // A null adapter means the section is not bound yet, so this page is skipped.
                    if (childAdapter == null) {
                        // This is the last block, so returning here skips only the check-in
                        // update.
                        return;
                    }
                    // releasePlayers is called on the child adapter before the count is read and
                    // rows are added.
                    childAdapter.releasePlayers();
                    int k = childAdapter.getItemCount();
                    childAdapter.addCheckins(checkins);
                    childAdapter.notifyItemRangeInserted(k, checkins.size());
                    // The fragment adapter's homeStateListener is set on the child adapter after
                    // every appended page.
                    childAdapter.setActionListener(adapter.homeStateListener);
                }
            }
        }
    }
}
