/*
 * Shows the reviews a user has written, working out the user id the same way as the check-ins
 * fragment. On each resume it renders the cached JSON stored under "review" plus the user id.
 * Then, if a network is available, it fetches reviews and renders them again. Both paths go
 * through setUpReviewEntities, which parses the JSON, installs a new CommentsAdopter and writes
 * the raw string back to the cache, so a successful fetch refreshes the cache for the next visit.
 */
package com.mivero.ui.profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.profile.UserReviewsGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileCommentFragment extends Fragment {
    private MiveRoManager miveRoManager;
    private String userId;
    private RecyclerView recyclerView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        miveRoManager = MiveRoManager.getInstance(getActivity());
        Intent intent = getActivity().getIntent();
        userId = intent.getStringExtra("id");
        String image = intent.getStringExtra("image");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Applies only to the user's own profile: a present id is remembered in default
        // preferences, and a missing one is restored from them, defaulting to an empty string.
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
        setUpUserReviews();
    }

    private void setUpUserReviews() {
        // The cache key is "review" followed by the user id. Malformed cached JSON is logged and
        // skipped, so the network fetch below still runs.
        String cache = miveRoManager.getCache("review"+userId);
        if (isCacheValid(cache)) {
            try {
                setUpReviewEntities(cache);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (SettingsUtils.isNetworkAvailable(getContext())) {
            loadReviewsFromApi();
        }
    }

    public void loadReviewsFromApi() {
        // Passes the profile user, the signed-in user, the strings "0" and "30", and the cached
        // "session" value to the getter.
        new UserReviewsGetter(new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String response) {
                try {
                    // A response that fails to parse is logged and leaves the current adapter in
                    // place.
                    setUpReviewEntities(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, getContext()).execute(
                userId,
                miveRoManager.getMyUserId(),
                "0", "30", miveRoManager.getCache("session"));
    }

    private void setUpReviewEntities(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ArrayList<ReviewEntity> reviewEntities = JsonParser.parseUserReviews(object);
        // The cache is written only after parsing succeeds, so a string that fails to parse is
        // never stored. Rendering from the cache writes back the same string.
        recyclerView.setAdapter(new CommentsAdopter(getActivity(),userId, reviewEntities));
        miveRoManager.putToCache("review"+userId, response);
    }

    private boolean isCacheValid(String profileString) {
        // Cached JSON is used only when the manager reports a cache and the string is non-null,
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
        // Keeps up to 500 off-screen rows bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(500);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }
}
