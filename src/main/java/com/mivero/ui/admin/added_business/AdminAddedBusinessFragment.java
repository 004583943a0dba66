/*
 * Fetches businesses added by users for admin review and shows them in a pull-to-refresh list that
 * loads more rows as the user nears the end. onResume loads the first page from offset "0",
 * installs a fresh adapter and resets the paging counters. The scroll listener then appends
 * further pages, passing the current item count as the offset. The loading flag and previousTotal
 * together hold back new page requests: a request sets loading, and it clears only once the item
 * count has grown past the last recorded total. Without a network connection the host activity is
 * finished.
 */
package com.mivero.ui.admin.added_business;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.StatesGetter;
import com.mivero.controller.api.admin.AdminAddedBusinessGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.StateItem;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

public class AdminAddedBusinessFragment extends Fragment {


    private RecyclerView recyclerView;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * Paging bookkeeping, updated on every scroll event.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    private int previousTotal;
    /**
     * Number of rows before the end at which the next page is requested.
     */
    private final int visibleThreshold = 5;
    /**
     * Starts true so no page is requested until the first page has arrived and raised the item
     * count above previousTotal.
     */
    private boolean loading = true;

    public AdminAddedBusinessFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.content_refreshable_recycler, container, false);

        setUpRecyclerView(view);

        pullRefreshLayout = (PullRefreshLayout) view.findViewById(R.id.pullRefresh);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the full first-page load by calling onResume directly.
                onResume();
            }
        });
        return view;
    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        // The scroll listener is added once here; adapters are swapped later in onResume, and the
        // listener reads counts from this layout manager each time.
        final ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(getActivity(), ImprovedLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // A pending request counts as finished once the item count grows beyond the total
                // recorded at the previous load; e.g. with previousTotal 0 and 20 items, loading
                // clears and previousTotal becomes 20.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                if (SettingsUtils.isNetworkAvailable(getContext())) {
                    // Triggers when the rows left below the view are within the threshold: with 20
                    // items, 6 visible and first visible 9, 20 - 6 = 14 <= 9 + 5 = 14, so the next
                    // page is requested.
                    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        // The current total is sent as the offset, so the next page starts right
                        // after the rows already shown.
                        new AdminAddedBusinessGetter(new OnPostExecute<ArrayList<BusinessEntity>>() {
                            @Override
                            public void onPostExecute(ArrayList<BusinessEntity> adminAddedPhotoEntities) {
                                // The fragment may be detached by the time the result arrives;
                                // with no activity the result is dropped.
                                if (getActivity() == null)
                                    return;
                                AdminAddedBusinessAdopter adapter = (AdminAddedBusinessAdopter) recyclerView.getAdapter();
                                adapter.getBusinessEntities().addAll(adminAddedPhotoEntities);
                                adapter.notifyDataSetChanged();
                            }
                        }, getContext()).execute(String.valueOf(totalItemCount));
                        Log.i("tag!", "end called");
                        // Set right after starting the request so later scroll events do not start
                        // another one. If the page comes back empty, the count never grows and
                        // loading stays set until a refresh resets the counters.
                        loading = true;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (SettingsUtils.isNetworkAvailable(getContext())) {

            final MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());

            // Requests the states list with the cached session value. The callback reads the saved
            // city index from the default preferences and resolves it to a city id through the
            // manager.
            new StatesGetter(new OnPostExecute<ArrayList<StateItem>>() {
                @Override
                public void onPostExecute(ArrayList<StateItem> onPostExecutes) {
                    if (getActivity() == null)
                        return;
                    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Defaults to index 0 when no city has been saved.
                    int city = preferences.getInt("city", 0);
                    int cityId = Integer.parseInt(miveRoManager.getCities().get(city).getId());

                }
            }, getContext()).execute(miveRoManager.getCache("session"));

            new AdminAddedBusinessGetter(new OnPostExecute<ArrayList<BusinessEntity>>() {
                @Override
                public void onPostExecute(ArrayList<BusinessEntity> adminAddedPhotoEntities) {
                    if (getActivity() == null)
                        return;
                    // A new first page restarts paging: with previousTotal 0 and loading true, the
                    // first scroll event that sees items clears loading and records the new total.
                    previousTotal = 0;
                    loading = true;
                    recyclerView.setAdapter(new AdminAddedBusinessAdopter(adminAddedPhotoEntities, getActivity()));
                    // Stops the pull-to-refresh spinner, whether the load came from onResume or
                    // from a pull.
                    pullRefreshLayout.setRefreshing(false);
                }
            }, getContext()).execute("0");
        } else
            getActivity().finish();
    }

}
