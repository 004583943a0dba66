/*
 * Shows a user's profile photos, working out the user id the same way as the check-ins and review
 * fragments. On each resume it renders the cached JSON stored under "photo" plus the user id.
 * Then, if a network is available, it fetches photos and renders them again. Both paths go through
 * setUpUIAfterGettingPhotosString, which parses the JSON, installs a new PhotosAdopter and writes
 * the raw string back to the cache, so the cache holds the last response that parsed.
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
import com.mivero.controller.api.profile.UserPhotosGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePhotosFragment extends Fragment {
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
        // Applies only to the user's own profile: a present id is saved to default preferences,
        // and a missing one is read back, defaulting to an empty string.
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
        setUpUserPhotos();
    }

    private void setUpUserPhotos() {
        // The cache key is "photo" followed by the user id. Malformed cached JSON is only logged,
        // so the network fetch below still runs.
        String cache = miveRoManager.getCache("photo"+userId);
        if (isCacheValid(miveRoManager, cache)) {
            try {
                setUpUIAfterGettingPhotosString(cache);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (SettingsUtils.isNetworkAvailable(getContext())) {
            loadPhotosFromApi();
        }
    }

    private void setUpUIAfterGettingPhotosString(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ArrayList<PhotoEntity> photoEntities = JsonParser.parseProfilePhotoEntities(object);
        recyclerView.setAdapter(new PhotosAdopter(getActivity(),userId, photoEntities));
        // Runs after parsing succeeds, so unparsable text never replaces a good cache entry.
        // Rendering from the cache writes back the same string.
        miveRoManager.putToCache("photo"+userId, response);
    }

    public void loadPhotosFromApi() {
        // Passes the profile user, the signed-in user, the strings "0" and "30", and the cached
        // "session" value to the getter.
        new UserPhotosGetter(new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String response) {
                try {
                    // A response that fails to parse is logged and leaves the current adapter, for
                    // example one built from the cache, on screen.
                    setUpUIAfterGettingPhotosString(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, getContext()).execute(
                userId,
                miveRoManager.getMyUserId(),
                "0", "30", miveRoManager.getCache("session"));
    }

    private boolean isCacheValid(MiveRoManager miveRoManager, String profileString) {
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
        // Keeps up to 500 off-screen rows bound, so scrolling back does not rebind them or reload
        // their images.
        recyclerView.setItemViewCacheSize(500);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }
}
