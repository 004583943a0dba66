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

/**
 * Fills one API-driven section of the dynamic home screen; index is the position of that section
 * in the home adapter's items and holderAdapters lists.
 */
public class DynamicHomeResponseCallback extends ApiCallback {
    public final HomeCallbackHolder holder;
    public final int index;

    public DynamicHomeResponseCallback(HomeCallbackHolder holder, int index) {
        super();
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onSuccess(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response.getTours() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<TourEntity> tours = response.getTours();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            // holderAdapters.get(index) is cast to a concrete adapter type, so the item type and
            // tag checks must pass before the cast or it can throw ClassCastException.
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.x(adapter.items.get(index), "TourDto[]")) {
                    TourAdapter childAdapter = (TourAdapter) adapter.holderAdapters.get(index);
                    // k is the size of the home adapter's items, not the child adapter's count, so
                    // the inserted range starts at the home list length.
                    int k = adapter.items.size();
                    childAdapter.addTours(tours);
                    // An empty tours list notifies a zero-length range, which changes nothing.
                    childAdapter.notifyItemRangeInserted(k, tours.size());
                }
            }
        }
        if (response.getPrimes() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<PrimeEntity> primes = response.getPrimes();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.x(adapter.items.get(index), "PrimeDto[]")) {
                    PrimeFeedAdapter childAdapter = (PrimeFeedAdapter) adapter.holderAdapters.get(index);
                    int k = adapter.items.size();
                    childAdapter.addPrimes(primes);
                    childAdapter.notifyItemRangeInserted(k, primes.size());
                }
            }
        }
        if (response.getImmigrations() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<PrimeEntity> migrations = response.getImmigrations();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.x(adapter.items.get(index), "ImmigrationGuideDto[]")) {
                    DynamicMigrationsAdapter childAdapter = (DynamicMigrationsAdapter) adapter.holderAdapters.get(index);
                    int k = adapter.items.size();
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
                if (android.support.v4.media.a_2.x(adapter.items.get(index), "JourneyDto[]")) {
                    JourneyListAdapter childAdapter = (JourneyListAdapter) adapter.holderAdapters.get(index);
                    int k = adapter.items.size();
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
                if (android.support.v4.media.a_2.x(adapter.items.get(index), "UserDto[]")) {
                    UserListAdapter childAdapter = (UserListAdapter) adapter.holderAdapters.get(index);
                    int k = adapter.items.size();
                    childAdapter.addUsers(users);
                    childAdapter.notifyItemRangeInserted(k, users.size());
                }
            }
        }
        if (response.getBoard() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<BoardEntity> board = response.getBoard();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.x(adapter.items.get(index), "RankDto[]")) {
                    BoardAdapter childAdapter = (BoardAdapter) adapter.holderAdapters.get(index);
                    int k = adapter.items.size();
                    childAdapter.addBoards(board);
                    childAdapter.notifyItemRangeInserted(k, board.size());
                }
            }
        }
        if (response.getCheckIns() != null) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            ArrayList<CheckinEntity> checkins = response.getCheckIns();
            int index = this.index;
            HomeDynamicAdapter adapter = v.adapter;
            if (adapter.items.get(index).getItemType() == ItemType.API) {
                if (android.support.v4.media.a_2.x(adapter.items.get(index), "PostDto[]")) {
                    CheckinFeedAdapter childAdapter = (CheckinFeedAdapter) adapter.holderAdapters.get(index);
                    // The null check guards only releasePlayers; the calls below still dereference
                    // childAdapter, so a null adapter here fails at addCheckins.
                    if (childAdapter != null) {
                        childAdapter.releasePlayers();
                    }
                    int k = adapter.items.size();
                    childAdapter.addCheckins(checkins);
                    childAdapter.notifyItemRangeInserted(k, checkins.size());
                    // The action listener is set again on every page of check-ins, after the new
                    // rows are inserted.
                    childAdapter.setActionListener(adapter.homeStateListener);
                }
            }
        }
    }
}
