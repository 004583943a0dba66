/*
 * Shows either the followings or the followers of a user in a vertical list, chosen by the host
 * activity's intent: "user-id" names the user, and the mere presence of "is-following" selects
 * followings. setUpViews installs the toolbar as the action bar with a title for the current mode
 * and prepares the RecyclerView. onResume then loads the list, but only after the network checks
 * pass and only while the held list is still empty. A result from FollowingsGetter or
 * FollowersGetter is kept in a field and handed to a new FollowingAdopter, while a null result
 * shows a server-error toast.
 */
package com.mivero.ui.profile.follow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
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
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.FollowersGetter;
import com.mivero.controller.api.FollowingsGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.TypefaceSpan;

import java.util.ArrayList;

public class FollowingFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private boolean following;
    /**
     * Both lists start empty so the first resume triggers a load; each is replaced by the fetched
     * list on success.
     */
    private ArrayList<UserEntity> followersList = new ArrayList<>();
    private String userId;
    private ArrayList<UserEntity> followings = new ArrayList<>();
    private ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        userId = intent.getStringExtra("user-id");
        // Only the key's presence matters and its value is never read, so even an extra holding
        // false selects followings.
        if (intent.hasExtra("is-following")) {
            following = true;
        }
    }

    private void setUpUIAfterGettingFollowigs(ArrayList<UserEntity> result) {
        if (result == null) {
            Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty result still leaves the list empty, so every later resume requests it again.
        followings = result;
        recyclerView.setAdapter(new FollowingAdopter(getActivity(), result));
    }

    private void setUpUiAfterGettingFollowers(ArrayList<UserEntity> result) {
        if (result == null) {
            Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
        } else {
            followersList = result;
            recyclerView.setAdapter(new FollowingAdopter(getActivity(), result));
        }
    }

    private void loadFollowingsFromApi() {
        // Only the followings load shows the progress bar; loadFollowersFromApi leaves it as it
        // is.
        progressBar.setVisibility(View.VISIBLE);
        new FollowingsGetter(new OnPostExecute<ArrayList<UserEntity>>() {
            @Override
            public void onPostExecute(ArrayList<UserEntity> result) {
                // The bar is hidden before the null check, so it also disappears when the request
                // fails.
                progressBar.setVisibility(View.GONE);
                setUpUIAfterGettingFollowigs(result);
            }
        }, getContext()).execute(userId);
    }

    private void loadFollowersFromApi() {
        new FollowersGetter(new OnPostExecute<ArrayList<UserEntity>>() {
            @Override
            public void onPostExecute(ArrayList<UserEntity> result) {
                setUpUiAfterGettingFollowers(result);
            }
        }, getContext()).execute(userId);
    }

    /**
     * The isEmpty check stops a reload when the user returns to the fragment after a successful
     * load.
     */
    private void setUpUserFollowers() {
        if (followersList.isEmpty())
            if (isNetworkAvailable(getContext()))
                loadFollowersFromApi();
    }

    /**
     * Reports online when SettingsUtils.isOnline says so. Otherwise it falls back to Wi-Fi, where
     * an enabled adapter associated with an access point (network id other than -1) counts as
     * online. A null context gives false.
     */
    private boolean isNetworkAvailable(Context context) {
        boolean isOnline = false;
        if (context != null) {
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            isOnline = SettingsUtils.isOnline(context);
            if (!isOnline) {
                if (wifiMgr.isWifiEnabled()) { // Wi-Fi adapters are ON
                    WifiInfo wifiInfo = wifiMgr.getConnectionInfo();

                    if (wifiInfo.getNetworkId() == -1) {
                        isOnline = false; // Not connected to an access point
                    } else {
                        isOnline = true; // Connected to an access point
                    }
                } else {
                    isOnline = false; // Wi-Fi adapter is OFF
                }
            }
        }
        return isOnline;
    }

    private void setUpUserFollowings() {
        if (followings.isEmpty())
            if (isNetworkAvailable(getContext()))
                loadFollowingsFromApi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Two checks run in sequence: SettingsUtils.isNetworkAvailable here, then the local
        // isNetworkAvailable inside each setUp method. Both must pass before anything is loaded.
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            if (following)
                setUpUserFollowings();
            else
                setUpUserFollowers();
        }
    }

    @Override
    protected void setUpViews(View view) {
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        toolbar.setNavigationIcon(dr);
        // The host is cast to AppCompatActivity, so this fragment can only be hosted by one.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        SpannableString s = null;
        if (following) {
            s = new SpannableString("پیگیر");
        } else {
            s = new SpannableString("پیرو");
        }
        // The span runs from 0 to the title's length, so the bundled font covers every character;
        // EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at either end.
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);
        setUpRecyclerView(view);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Looked up after the base class inflates the layout. The lifecycle runs onCreateView
        // before onResume, so the bar exists before loadFollowingsFromApi uses it.
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog);
        return view;
    }

    private void setUpRecyclerView(View view) {
        // The result callbacks set their adapter on this field, so it has to be assigned before
        // any load completes.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        ImprovedLinearLayoutManager manager = new ImprovedLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        // With nested scrolling disabled, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(manager);

    }
}
