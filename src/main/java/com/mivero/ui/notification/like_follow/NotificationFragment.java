/*
 * Shows the notification list together with pending follow requests, and clears stored
 * notifications and the launcher badge count when the fragment is created. On resume the list is
 * filled from the "notif" cache if nothing is loaded yet, then fetched from the server when the
 * network is up. The server fetch runs two requests at once, and the follow-request reply is the
 * one that builds the adapter and finishes the refresh. The notificationEntities and
 * followRequestEntities fields keep the last results, so a recreated view can get its adapter back
 * without a new fetch.
 */
package com.mivero.ui.notification.like_follow;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.MiveroNotificationDatabaseHelper;
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.FriendRequestsGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.notification.NotificationListGetter;
import com.mivero.controller.api.notification.NotificationSeener;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.City;
import com.mivero.data.data_structures.FollowRequestEntity;
import com.mivero.data.data_structures.NotificationEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.view.RightDrawer;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFragment extends Fragment {

  private RecyclerView recyclerView;
  private PullRefreshLayout refreshLayout;
  private ProgressBar progressBar;
  private ArrayList<NotificationEntity> notificationEntities = new ArrayList<>();
  private ArrayList<FollowRequestEntity> followRequestEntities = new ArrayList<>();
  private View emptyTextView;
  private RightDrawer rightDrawer;

  public NotificationFragment() {

  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Each creation of the fragment empties the local notification database and resets the app
    // icon badge, so counts start again from zero after the screen opens.
    MiveroNotificationDatabaseHelper helper = new MiveroNotificationDatabaseHelper(getContext());
    helper.clearDatabase();
    ShortcutBadger.removeCount(getContext());
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_notification, container, false);

    // These views are looked up from the inflated layout before the refresh listener is set,
    // because both callbacks and retriveNotificationsFromServer use them.
    long time = System.currentTimeMillis();
    rightDrawer = (RightDrawer) view.findViewById(R.id.rightDrawer_activity_recent);
    emptyTextView = view.findViewById(R.id.emptyNote_app_bar_recycler);
    setUpRecyclerView(view);
    progressBar = (ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog);
    refreshLayout = (PullRefreshLayout) view.findViewById(R.id.pullRefresh);
    refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // A pull-to-refresh always goes to the server; the cache is only read from onResume.
        NotificationFragment.this.retriveNotificationsFromServer();
      }
    });
    return view;
  }

  private void setUpRecyclerView(View view) {
    recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
    // A vertical list that is not reversed, using the project's own LinearLayoutManager subclass.
    recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
  }

  public void retriveNotificationsFromServer() {
    // When there is no network nothing starts, so the progress bar and the refresh state stay as
    // they were.
    if (SettingsUtils.isNetworkAvailable(getContext())) {
      progressBar.setVisibility(View.VISIBLE);
      NotificationListGetter notificationListGetter =
          new NotificationListGetter(new OnPostExecute<ArrayList<NotificationEntity>>() {
            @Override
            public void onPostExecute(ArrayList<NotificationEntity> notificationEntities) {
              // This only stores the list; the notification reply never touches the adapter
              // itself.
              NotificationFragment.this.notificationEntities = notificationEntities;
            }
          }, getContext());
      notificationListGetter.execute();

      FriendRequestsGetter friendrequestGetter = new FriendRequestsGetter(new OnPostExecute<ArrayList<FollowRequestEntity>>() {
        @Override
        public void onPostExecute(ArrayList<FollowRequestEntity> userEntities) {
          // The adapter is built here, in the follow-request reply, from whatever the
          // notificationEntities field holds at this moment plus the requests just returned.
          progressBar.setVisibility(View.GONE);
          followRequestEntities = userEntities;
          recyclerView.setAdapter(new NotificationAdopter(getContext(), notificationEntities, userEntities));
          // Runs only after the new adapter is in place, with the activity rather than the
          // context.
          new NotificationSeener(getActivity()).execute();
          // The empty note depends on notifications alone, so a screen with follow requests but no
          // notifications still shows it.
          if (notificationEntities.isEmpty())
            emptyTextView.setVisibility(View.VISIBLE);
          else
            emptyTextView.setVisibility(View.GONE);

          refreshLayout.setRefreshing(false);
        }
      }, getContext());
      friendrequestGetter.execute();
    }
  }

  @Override public void onResume() {
    super.onResume();
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());
    MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
    // Clears the system notification whose id is kept by MiveRoManager, so it goes away once the
    // user is on this screen.
    notificationManager.cancel(miveRoManager.getNotificationId());
    // The cache fills the adapter only while the notificationEntities field is empty, and leaves
    // the field untouched, so an empty field still triggers a server fetch below.
    if (notificationEntities.isEmpty())
      loadNotifFromCache();
    if (SettingsUtils.isNetworkAvailable(getContext()) && notificationEntities.isEmpty()) {
      retriveNotificationsFromServer();
    } else if (notificationEntities != null &&
        !notificationEntities.isEmpty() &&
        recyclerView.getAdapter() == null) {
      recyclerView.setAdapter(new NotificationAdopter(getContext(), notificationEntities, followRequestEntities));
    }

  }

  private void loadNotifFromCache() {
    MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
    // Without a cache the method leaves the RecyclerView as it is.
    if (!miveRoManager.hasCache())
      return;
    if (miveRoManager.getCache("notif") != null && !miveRoManager.getCache("notif").isEmpty()) {
      String cache = miveRoManager.getCache("notif");
      try {
        ArrayList<NotificationEntity> entities = JsonParser.parseNotificationEntities(new JSONObject(cache));
        // Cached notifications are shown with an empty follow-request list; a JSONException is
        // only printed and leaves any earlier adapter in place.
        recyclerView.setAdapter(new NotificationAdopter(getActivity(), entities, new ArrayList<FollowRequestEntity>()));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Rebuilds the right drawer and, if it has a city label, fills it with a fixed prefix and the
    // name of the selected city.
    if (rightDrawer != null) {
      rightDrawer.initialize();
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
      MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
      ArrayList<City> cities = miveRoManager.getCities();
      TextView cityTextView = rightDrawer.getCityTextView();
      if (cityTextView != null) {
        // The index comes from the "city" default preference and falls back to 0, the first entry
        // in MiveRoManager's city list, when no value is stored.
        int cityIndex = preferences.getInt("city", 0);
        City city = cities.get(cityIndex);
        cityTextView.setText("استان : " + city.getName());
      }
    }
  }
}
