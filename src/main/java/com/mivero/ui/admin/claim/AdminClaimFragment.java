/*
 * Shows the admin list of business claims with pull-to-refresh, scroll paging and a name search.
 * loadEntities fetches offset "0" through AdminClaimGetter, binds an AdminClaimAdopter and
 * installs a single scroll listener. That listener requests further pages at offSet, appends them
 * and advances offSet by 30, also writing it to the "admin" preferences under OFFSET. A search
 * replaces the adapter with ClaimSearcher results and removes the paging listener, so scrolling
 * search results never mixes in unfiltered pages. A pull-to-refresh brings back the full list and
 * paging.
 */
package com.mivero.ui.admin.claim;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.api.ClaimSearcher;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.AdminClaimGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.AdminClaimEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AdminClaimFragment extends Fragment {

    /**
     * AdminClaimAdopter keeps this same list object, so pages appended through the adapter also
     * grow this field; search results are never stored here.
     */
    private ArrayList<AdminClaimEntity> adminClaimEntities = new ArrayList<>();
    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    private boolean loading = true;
    private int previousTotal;
    private final int visibleThreshold = 5;
    public static final String OFFSET = "offset";
    private int offSet;
    private Parcelable listState;
    private ImprovedLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SharedPreferences preferences;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * The one paging listener currently attached; kept in a field so a search or the next refresh
     * can remove it.
     */
    private RecyclerView.OnScrollListener listener;


    public AdminClaimFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Private "admin" preferences, shared with CheckInFragment under the same OFFSET key.
        preferences = getActivity().getSharedPreferences("admin", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.claim_recycler, container, false);
        setUpRecyclerView(fragmentView);
        pullRefreshLayout = (PullRefreshLayout) fragmentView.findViewById(R.id.pullRefresh);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEntities();
            }
        });
        EditText editText = (EditText) fragmentView.findViewById(R.id.businessNameEditText);
        fragmentView.findViewById(R.id.searchClaim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = editText.getText().toString().trim();
                // An empty or whitespace-only name shows a toast and sends no request.
                if (s.isEmpty()) {
                    Toast.makeText(getContext(), "اسم کسب و کار!", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // URLEncoder form-encodes the name, for example "a b" becomes "a+b".
                        String businessName = URLEncoder.encode(s, "UTF-8");
                        ClaimSearcher businessSearcher = new ClaimSearcher(new OnPostExecute<ArrayList<AdminClaimEntity>>() {
                            @Override
                            public void onPostExecute(ArrayList<AdminClaimEntity> adminClaimEntities) {
                                // Results replace the shown list without touching
                                // adminClaimEntities; removing the listener stops paging on the
                                // search results until a refresh reinstalls it.
                                recyclerView.setAdapter(new AdminClaimAdopter(adminClaimEntities, getActivity()));
                                recyclerView.removeOnScrollListener(listener);
                            }
                        }, getContext());
                        // Search always asks for the first result page, offset "0".
                        businessSearcher.execute(businessName, "0");
                    } catch (UnsupportedEncodingException e) {
                        // An encoding failure only prints the stack trace; no request is sent.
                        e.printStackTrace();
                    }

                }
            }
        });
        return fragmentView;
    }

    private void setUpRecyclerView(View fragmentView) {
        recyclerView = (RecyclerView) fragmentView.findViewById(R.id.recyclerView_activity_add_default);
        layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            listState = savedInstanceState.getParcelable("key");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listState != null) {
            layoutManager.onRestoreInstanceState(listState);
        }
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            if (adminClaimEntities.isEmpty()) {
                loadEntities();
            } else {
                // A recreated view starts with no adapter, so the kept list is rebound and the
                // last paging listener reattached without a new fetch.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new AdminClaimAdopter(adminClaimEntities, getActivity()));
                    recyclerView.addOnScrollListener(listener);
                    pullRefreshLayout.setRefreshing(false);
                }
            }
        } else {
            // The host activity is closed when no network is available.
            getActivity().finish();
        }

    }

    /**
     * Reloads from offset "0" and replaces the list. offSet is reset to 30 on each load, so
     * after a refresh the next page is requested at 30.
     */
    public void loadEntities() {
        Log.d("tag25", "is null");
        AdminClaimGetter adminClaimGetter = new AdminClaimGetter(new OnPostExecute<ArrayList<AdminClaimEntity>>() {
            @Override
            public void onPostExecute(ArrayList<AdminClaimEntity> adminAddedPhotoEntities) {
                // Results that arrive after the fragment has detached are ignored.
                if (getActivity() != null) {
                    adminClaimEntities = adminAddedPhotoEntities;
                    // Resetting offSet, previousTotal and loading together restarts paging after
                    // the first 30 entries.
                    offSet = 30;
                    previousTotal = 0;
                    loading = true;
                    preferences.edit().putInt(OFFSET, offSet).commit();
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new AdminClaimAdopter(adminClaimEntities, getActivity()));
                    //onScrolled listener to recyclerView for pagination.
                    addScrollListener();
                    pullRefreshLayout.setRefreshing(false);
                }
            }

            public void addScrollListener() {
                // Assigning the field before adding the listener lets a later search remove it.
                // The listener from an earlier refresh is removed before the new one is added.
                recyclerView.removeOnScrollListener(listener);
                listener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Child count is the number of laid-out rows, not the size of the list.
                        visibleItemCount = recyclerView.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // The growth check clears loading only after a requested page has been
                        // appended, which keeps one page request outstanding at a time.
                        if (loading) {
                            if (totalItemCount > previousTotal) {
                                loading = false;
                                previousTotal = totalItemCount;
                            }
                        }
                        if (SettingsUtils.isNetworkAvailable(getContext())) {
                            // With 60 items, 7 visible rows and the first visible at 48, 60 - 7 =
                            // 53 <= 48 + 5 = 53, so the next page is requested.
                            if (!loading && (totalItemCount - visibleItemCount)
                                    <= (firstVisibleItem + visibleThreshold)) {
                                if (offSet > 0) {
                                    AdminClaimGetter getUnconfirmedBusiness = new AdminClaimGetter(new OnPostExecute<ArrayList<AdminClaimEntity>>() {
                                        @Override
                                        public void onPostExecute(ArrayList<AdminClaimEntity> adminAddedPhotoEntities) {
                                            if (getActivity() != null) {
                                                // The cast holds because only AdminClaimAdopter
                                                // instances are ever set on this list.
                                                AdminClaimAdopter adapter = (AdminClaimAdopter) recyclerView.getAdapter();
                                                adapter.getClaimEntities().addAll(adminAddedPhotoEntities);
                                                adapter.notifyDataSetChanged();
                                                // offSet advances only after the page arrives; a
                                                // failed or dropped response leaves it unchanged.
                                                offSet += 30;
                                                preferences.edit().putInt(OFFSET, offSet).commit();
                                            }
                                        }
                                    }, getActivity());
                                    // The page request uses the current offSet, and loading is set
                                    // right after so that further scrolling sends no duplicate
                                    // while it is pending.
                                    getUnconfirmedBusiness.execute(String.valueOf(offSet));
                                    Log.i("tag!", "end called");
                                    loading = true;
                                }
                            }
                        }
                    }
                };
                recyclerView.addOnScrollListener(listener);
            }
        }, getContext());
        // Offset "0" always fetches the first page, regardless of offSet.
        adminClaimGetter.execute("0");
    }


}
