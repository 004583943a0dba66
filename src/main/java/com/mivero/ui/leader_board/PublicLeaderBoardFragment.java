/*
 * Shows the public leaderboard from the "public leader" cache and then from LeaderBoardGetter.
 * Both the cache and the first server page end with the signed-in user's entry. That entry is
 * split off into myPosition and written into the pinned bar by setUpMyPosition, and the rest go to
 * a fresh adapter. Later pages come through the base adapter's footer and are appended with their
 * trailing own entry dropped. A child-attach listener, added on the cache load, toggles the pinned
 * bar after every attach.
 */
package com.mivero.ui.leader_board;

import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.LeaderBoardGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.UserEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PublicLeaderBoardFragment extends LeaderBoardFragment {

    /**
     * Hides the base class field of the same name; setUpMyPosition and the listener's contains
     * check read this object.
     */
    UserEntity myPosition = new UserEntity();

    public void loadLeaderBoardFromCache() {
        // Added each time the cache is loaded, which onResume does only while userEntities is
        // null.
        recyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener((LinearLayoutManager) recyclerView.getLayoutManager()));
        MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
        if (miveRoManager.hasCache() && miveRoManager.getCache("public leader") != null &&
                !miveRoManager.getCache("public leader").isEmpty()) {
            String cache = miveRoManager.getCache("public leader");
            ArrayList<UserEntity> entities = JsonParser.parseLeaderBoardItems(cache);
            // At least one entry is needed, the last being the user's own: 11 entries give index
            // 10 and leave 10 rows.
            int index = entities.size() - 1;
            myPosition = entities.get(index);
            // The bar is filled from the cache at once, so it shows data before the server
            // answers.
            setUpMyPosition();
            entities.remove(index);
            recyclerView.setAdapter(new LeaderBoardAdopter(entities));
        }
    }

    public void loadLeaderBoardFromServer() {
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            new LeaderBoardGetter(getActivity(), new OnPostExecute<ArrayList<UserEntity>>() {
                @Override
                public void onPostExecute(ArrayList<UserEntity> userEntities) {
                    if (getActivity() != null) {

                        int index = userEntities.size() - 1;
                        myPosition = userEntities.get(index);
                        userEntities.remove(index);
                        // A fresh adapter replaces paged rows with this first page and restarts
                        // the footer at offset 10.
                        recyclerView.setAdapter(new LeaderBoardAdopter(userEntities));
                        setUpMyPosition();
                        pullRefreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }).execute("0");
        } else {
            // Offline, only the pull spinner is stopped, and the list keeps what it had.
            pullRefreshLayout.setRefreshing(false);
        }
    }

    public void setUpMyPosition() {
        // The rank comes from the entry, whereas list rows number themselves by position plus one.
        myRank.setText(myPosition.getRank());
        String fullName = myPosition.getFirstName() + " " + myPosition.getLastName();
        if (" ".equals(fullName)) {
            fullName = myPosition.getNickName();
        }
        myName.setText(fullName);
        myPoint.setText(myPosition.getPoint());
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(myPosition.getImageUrl(), myImage);
    }

    @Override
    protected void loadLeaderBoardData(int offset) {
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            new LeaderBoardGetter(getActivity(), new OnPostExecute<ArrayList<UserEntity>>() {
                @Override
                public void onPostExecute(ArrayList<UserEntity> userEntities) {
                    if (getActivity() != null) {
                        LeaderBoardAdopter adapter = (LeaderBoardAdopter) recyclerView.getAdapter();
                        int index = userEntities.size() - 1;
                        // The trailing own entry is dropped without touching myPosition, and then
                        // the page is appended to the shared list.
                        userEntities.remove(index);
                        adapter.getUserEntities().addAll(userEntities);
                        adapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                        pullRefreshLayout.setRefreshing(false);
                    }
                }
            }).execute("" + offset);
        }
    }

    private class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
        LinearLayoutManager llm;

        public ChildAttachListener(LinearLayoutManager llm) {
            this.llm = llm;
        }

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Posting to a Handler on the calling thread's looper runs the check after the current
            // layout pass, once the visible positions include the new child.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // With no isFirst gate here, the check runs after every attach. subList
                    // excludes its end, so first 3 and last 9 check rows 3 to 8.
                    int firstPosition = llm.findFirstVisibleItemPosition();
                    int lastPosition = llm.findLastVisibleItemPosition();
                    View myPositionView = ((LeaderBoardActivity) getActivity()).myPositionView;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pullRefreshLayout.getLayoutParams();
                    // Hide the pinned "my position" bar while the user's own row is on screen
                    if (userEntities.subList(firstPosition, lastPosition).contains(myPosition)) {
                        layoutParams.bottomMargin = 0;
                        pullRefreshLayout.setLayoutParams(layoutParams);
                        myPositionView.setVisibility(View.GONE);
                    } else {
                        // A 66 dp bottom margin keeps the last rows clear of the bar while it
                        // shows.
                        layoutParams.bottomMargin = Util.dpToPx(66);
                        pullRefreshLayout.setLayoutParams(layoutParams);
                        myPositionView.setVisibility(View.VISIBLE);

                    }

                }
            });
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {

        }
    }
}
