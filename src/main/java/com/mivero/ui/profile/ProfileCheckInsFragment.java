/*
 * Shows a user's check-ins in a vertical list, taking the user from the hosting activity's intent
 * in onCreate. On each resume, if no list was supplied through setCheckInsList, it first shows a
 * cached copy. Then, when a network is reachable, it requests the first 30 check-ins and replaces
 * the adapter with a fresh ProfileCheckInsAdopter. The RecyclerView is created in onCreateView,
 * and setUpUserCheckIns uses it from onResume.
 */
package com.mivero.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.CheckInsGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;

public class ProfileCheckInsFragment extends Fragment {
    private RecyclerView recyclerView;
    private MiveRoManager miveRoManager;
    /**
     * Starts empty. When a caller sets a non-empty list, setUpUserCheckIns skips both the cache
     * and the network load.
     */
    private ArrayList<RecentActivityEntity> checkInsList = new ArrayList<>();
    private String userId;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setCheckInsList(ArrayList<RecentActivityEntity> checkInsList) {
        this.checkInsList = checkInsList;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        miveRoManager = MiveRoManager.getInstance(getActivity());
        Intent intent = getActivity().getIntent();
        // This is the user's own profile when there is no image extra and the id is either missing
        // or equal to the signed-in user's id. In that case a given id is saved to default
        // preferences, and a missing one is restored from there, falling back to an empty string.
        userId = intent.getStringExtra("id");
        String image = intent.getStringExtra("image");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        if (image == null && (userId == null || userId.equals(miveRoManager.getMyUserId()))) {
            if (userId != null) {
                preferences.edit().putString("user id", userId).apply();
            } else {
                userId = preferences.getString("user id", "");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_recycler, container, false);
        setUpRecyclerView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpUserCheckIns();
    }

    private void setUpUserCheckIns() {
        if (checkInsList.isEmpty()) {
            // The cache key is the user id followed by "checkin". A valid cached string is parsed
            // and shown at once, then replaced if the network fetch returns a non-empty list.
            String profileString = miveRoManager.getCache(userId + "checkin");
            if (isCacheValid(miveRoManager, profileString)) {
                ArrayList<RecentActivityEntity> checkins = JsonParser.parseCheckInString(profileString);
                recyclerView.setAdapter(new ProfileCheckInsAdopter(getActivity(), checkins, userId));

            }
            if (isNetworkAvailable(getContext())) {
                loadCheckInsFromApi();
            }
        }
    }

    public void loadCheckInsFromApi() {
        // Requests 30 check-ins from offset 0, which matches the adapter's starting offset of 30
        // for the following page.
        new CheckInsGetter(new OnPostExecute<ArrayList<RecentActivityEntity>>() {
            @Override
            public void onPostExecute(ArrayList<RecentActivityEntity> list) {
                setUpUiAfterGettingCheckins(list);
            }
        }, getContext()).execute(userId, "30", "0", miveRoManager.getMyUserId());
    }

    private boolean isNetworkAvailable(Context context) {
        if (context != null) {
            boolean isConnected = true;
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // When SettingsUtils reports offline, Wi-Fi gets a second check. An enabled adapter
            // joined to a network (network id other than -1) counts as connected; otherwise the
            // result is false. When SettingsUtils reports online, the result stays true.
            if (!SettingsUtils.isOnline(context)) {
                if (wifiMgr.isWifiEnabled()) { // Wi-Fi adapter is ON

                    WifiInfo wifiInfo = wifiMgr.getConnectionInfo();

                    if (wifiInfo.getNetworkId() == -1) {
                        isConnected = false; // Not connected to an access point
                    } else {
                        isConnected = true; // Connected to an access point
                    }
                } else {
                    isConnected = false; // Wi-Fi adapter is OFF
                }
            }

            return isConnected;
        }
        // A fragment with no context is treated as offline.
        return false;
    }

    private void setUpUiAfterGettingCheckins(Collection<RecentActivityEntity> entities) {
        // A null list shows a server-error toast. An empty list leaves the current adapter in
        // place, such as one built from the cache.
        if (entities == null) {
            Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
        } else if (!entities.isEmpty()) {
            // The cast requires the getter to deliver an ArrayList, as its callback type declares.
            recyclerView.setAdapter(
                    new ProfileCheckInsAdopter(
                            getActivity(), (ArrayList<RecentActivityEntity>) entities, userId));

        }
    }

    private boolean isCacheValid(MiveRoManager miveRoManager, String profileString) {
        // A cached string counts only when the manager reports a cache and the string is non-null,
        // non-empty and different from the api_null resource text.
        return miveRoManager.hasCache()
                && profileString != null
                && !profileString.equals(getString(R.string.api_null))
                && !profileString.isEmpty();
    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Up to 500 off-screen rows stay bound, so scrolling back does not rebind them or reload
        // their images.
        recyclerView.setItemViewCacheSize(500);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }
}
