/*
 * Shows the friends leaderboard in the list set up by LeaderBoardFragment. It loads from the
 * "private leader" cache first, then from the server, and pages in further entries through the
 * base adapter's "more" footer. Each loaded list ends with the signed-in user's own entry, which
 * is split off into myPosition and never shown as a row. A child-attach listener, added on the
 * cache load, decides whether the pinned my-position bar shows, but only once isFirst is false.
 */
package com.mivero.ui.leader_board;

import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.FriendsLeaderBoardGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.UserEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FriendsLeaderBoardFragment extends LeaderBoardFragment {

    /**
     * Hides the base class field of the same name, so every use in this class, including the
     * listener's contains check, reads this object and not the one given the user id in
     * onCreateView.
     */
    UserEntity myPosition = new UserEntity();
    /**
     * While true, the listener's posted check does nothing, so the pinned bar and the list margin
     * keep their current state.
     */
    public boolean isFirst = true;

    public void loadLeaderBoardFromCache() {
        // A new listener is added on each call. onResume calls this only while userEntities is
        // null, before any adapter exists.
        recyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener(
                (LinearLayoutManager) recyclerView.getLayoutManager()));
        MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
        if (miveRoManager.hasCache() && miveRoManager.getCache("private leader") != null
                && !miveRoManager.getCache("private leader").isEmpty()) {
            String cache = miveRoManager.getCache("private leader");
            ArrayList<UserEntity> entities = JsonParser.parseLeaderBoardItems(cache);
            // The parsed list must hold at least one entry, since the last one is the user's own:
            // 11 entries give index 10 and leave 10 rows for the adapter.
            int index = entities.size() - 1;
            myPosition = entities.get(index);
            entities.remove(index);
            // The adapter constructor also makes this list the fragment's userEntities, and its
            // paging starts at offset 10.
            recyclerView.setAdapter(new LeaderBoardAdopter(entities));
        }
    }

    public void setUpMyPosition() {
        // Shows the rank carried in the entry, whereas list rows show their position plus one.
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

    public void loadLeaderBoardFromServer() {
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            new FriendsLeaderBoardGetter(getActivity(), new OnPostExecute<ArrayList<UserEntity>>() {
                @Override
                public void onPostExecute(ArrayList<UserEntity> userEntities) {
                    // getActivity is null once the fragment is detached, and then touching its
                    // views is skipped.
                    if (getActivity() != null) {
                        int index = userEntities.size() - 1;
                        myPosition = userEntities.get(index);
                        userEntities.remove(index);
                        // A fresh adapter replaces any paged-in rows with this first page and
                        // restarts the footer at offset 10.
                        recyclerView.setAdapter(new LeaderBoardAdopter(userEntities));
                        progressBar.setVisibility(View.GONE);
                        pullRefreshLayout.setRefreshing(false);
                    }
                }
            }).execute("0");
        } else {
            // Offline, only the pull spinner is stopped and no request is made.
            pullRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void loadLeaderBoardData(int offset) {
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            new FriendsLeaderBoardGetter(getActivity(), new OnPostExecute<ArrayList<UserEntity>>() {
                @Override
                public void onPostExecute(ArrayList<UserEntity> userEntities) {
                    if (getActivity() != null) {
                        LeaderBoardAdopter adapter = (LeaderBoardAdopter) recyclerView.getAdapter();
                        int index = userEntities.size() - 1;
                        // The trailing own entry is dropped without updating myPosition, and the
                        // rest are appended to the list shared by the adapter and the fragment.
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
            // The Handler uses the calling thread's looper, and posting delays the check until
            // after the current layout pass, so the visible positions are up to date.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isFirst) {
                        // subList excludes its end index, so with first 3 and last 9 only rows 3
                        // to 8 are checked.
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
                            // A 66 dp bottom margin keeps the last rows clear of the pinned bar
                            // while it shows.
                            layoutParams.bottomMargin = Util.dpToPx(66);
                            pullRefreshLayout.setLayoutParams(layoutParams);
                            myPositionView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {

        }
    }
}
