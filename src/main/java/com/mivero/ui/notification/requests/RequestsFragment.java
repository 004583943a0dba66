/*
 * Sets up a screen with a toolbar and a pull-to-refresh list of follow requests shown through
 * FriendRequestAdopter. The layout id is supplied to BaseFragment, and setUpViews looks up the
 * progress bar, refresh layout and drawer and styles the toolbar. On resume, requests held by
 * MiveRoManager take priority, then a server fetch when nothing is loaded, then an adapter rebuilt
 * from the stored list. The userEntities field is the shared state that decides among those paths
 * and is handed to each adapter it builds.
 */
package com.mivero.ui.notification.requests;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.FriendRequestsGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.City;
import com.mivero.data.data_structures.FollowRequestEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.view.RightDrawer;

import java.util.ArrayList;

/**
 * Screen with the pending follow requests, loaded from MiveRoManager when it holds them,
 * otherwise from the server.
 */
public class RequestsFragment extends BaseFragment {

  private RecyclerView recyclerView;
  private PullRefreshLayout refreshLayout;
  private ProgressBar progressBar;
  /**
   * Stays null until a list is loaded; onResume treats null as "never loaded" and uses that to
   * decide whether to fetch.
   */
  private ArrayList<FollowRequestEntity> userEntities;
  private RightDrawer rightDrawer;

  public RequestsFragment() {

  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    // setUpRecyclerView runs on the view returned by BaseFragment, so the layout must contain the
    // RecyclerView id it looks up.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    setUpRecyclerView(view);
    return view;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_requests;
  }

  private void setUpRecyclerView(View view) {
    recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
    recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
  }

  public void retriveRequestsFromServer() {
    if (SettingsUtils.isNetworkAvailable(getContext())) {
      // Uses progressBar and refreshLayout from setUpViews, so that method must have run before
      // any fetch. With no network, nothing happens.
      progressBar.setVisibility(View.VISIBLE);
      FriendRequestsGetter friendrequestGetter = new FriendRequestsGetter(new OnPostExecute<ArrayList<FollowRequestEntity>>() {
        @Override
        public void onPostExecute(ArrayList<FollowRequestEntity> userEntities) {
          // Keeps the reply so a later onResume can rebuild the adapter without another request.
          RequestsFragment.this.userEntities = userEntities;

          progressBar.setVisibility(View.GONE);
          recyclerView.setAdapter(new FriendRequestAdopter(getContext(), userEntities));


          refreshLayout.setRefreshing(false);
        }
      }, getContext());
      friendrequestGetter.execute();
    }
  }

  @Override public void onResume() {
    super.onResume();
    MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
    ArrayList<FollowRequestEntity> requests = miveRoManager.getRequests();
    // Any non-null list from MiveRoManager replaces the stored one and gets a new adapter on every
    // resume, even an empty list, and no server fetch follows.
    if(requests != null){
      userEntities = requests;
      recyclerView.setAdapter(new FriendRequestAdopter(getContext(), userEntities));
    } else if (SettingsUtils.isNetworkAvailable(getContext()) && userEntities == null) {
      retriveRequestsFromServer();
    } else if (userEntities != null &&
        recyclerView.getAdapter() == null) {
      recyclerView.setAdapter(new FriendRequestAdopter(getContext(), userEntities));
    }
  }

  @Override protected void setUpViews(View view) {
    rightDrawer = (RightDrawer) view.findViewById(R.id.rightDrawer_activity_recent);
    progressBar = (ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog);
    refreshLayout = (PullRefreshLayout) view.findViewById(R.id.pullRefresh);
    // A pull always goes to the server and ignores the requests held by MiveRoManager.
    refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        RequestsFragment.this.retriveRequestsFromServer();
      }
    });
    setUpToolbar();
  }

  private void setUpToolbar() {
    // Uses the toolbar field inherited from BaseFragment, so the layout must have already filled
    // it.
    Drawable navIcon = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
    toolbar.setNavigationIcon(navIcon);
    ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
    // The title holds a zero-width non-joiner (U+200C) between the two words, and the custom
    // typeface span covers the whole string.
    SpannableString s = new SpannableString("درخواست\u200cهای دوستی");
    s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    toolbar.setBackgroundColor(Color.WHITE);
    toolbar.setTitle(s);

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (rightDrawer != null) {
      rightDrawer.initialize();
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
      MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
      ArrayList<City> cities = miveRoManager.getCities();
      TextView cityTextView = rightDrawer.getCityTextView();
      if (cityTextView != null) {
        // A missing "city" preference gives index 0, so the first city in MiveRoManager's list is
        // shown with the fixed label prefix.
        int cityIndex = preferences.getInt("city", 0);
        City city = cities.get(cityIndex);
        cityTextView.setText("استان : " + city.getName());
      }
    }
  }
}
