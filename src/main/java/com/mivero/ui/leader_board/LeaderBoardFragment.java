/*
 * Holds the shared leaderboard screen: it inflates the list, wires pull-to-refresh to
 * loadLeaderBoardFromServer and binds the pinned my-position views owned by the host
 * LeaderBoardActivity. Loading is left to subclasses through three abstract methods. Loaded users
 * live in userEntities, a list the adapter constructor installs and then shares with the fragment,
 * so pages are added by appending to the adapter's list and calling notifyDataSetChanged. The
 * adapter shows one row per user plus a footer whose button asks for the next page. On resume, a
 * missing list triggers a cache load and then a server load, while a surviving list gets a new
 * adapter after the view is recreated.
 */
package com.mivero.ui.leader_board;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.detail.animation.ObjectAnimatorProxy;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public abstract class LeaderBoardFragment extends Fragment {

    /**
     * The footer's click listener calls this with the adapter's current offset; implementations
     * append the fetched page to the existing adapter.
     */
    protected abstract void loadLeaderBoardData(int offset);

    public abstract void loadLeaderBoardFromCache();

    public abstract void loadLeaderBoardFromServer();

    protected RecyclerView recyclerView;
    protected ProgressBar progressBar;
    protected PullRefreshLayout pullRefreshLayout;

    protected ImageView myImage;
    protected TextView myName;
    protected TextView myPoint;
    protected TextView myRank;
    /**
     * Given the signed-in user's id in onCreateView. Both subclasses declare their own myPosition,
     * which hides this field in their code.
     */
    UserEntity myPosition = new UserEntity();
    /**
     * Stays null until the first adapter is built, and from then on it is the same list the
     * adapter renders.
     */
    ArrayList<UserEntity> userEntities;

    private boolean floatingHidden;
    /**
     * Every adapter constructor sets this, so it holds the last adapter built; onResume reads it
     * to carry the paging offset over.
     */
    private LeaderBoardAdopter currentAdopter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.content_leaderboard, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);

        // The host must be a LeaderBoardActivity, since the pinned bar's views are found in its
        // myPositionView and not in this fragment's layout.
        View myPositionView = ((LeaderBoardActivity) getActivity()).myPositionView;

        myImage = (ImageView) myPositionView.findViewById(R.id.imageView_similar_list_item);
        myName = (TextView) myPositionView.findViewById(R.id.name_adopter_simple_guide);
        myPoint = (TextView) myPositionView.findViewById(R.id.score_leader_board);
        myRank = (TextView) myPositionView.findViewById(R.id.rank);

        MiveRoManager shahrManager = MiveRoManager.getInstance(getActivity());
        myPosition.setId(shahrManager.getMyUserId());

        pullRefreshLayout = (PullRefreshLayout) view.findViewById(R.id.pullRefresh);
        // A pull calls the subclass's first-page load, which on success replaces the adapter and
        // so drops any paged-in rows.
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLeaderBoardFromServer();
            }
        });

        ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null list means nothing has loaded yet, so show cached data at once and refresh from
        // the server; otherwise the existing list is reattached after the view is recreated, and
        // the new adapter goes on from the paging offset of the one before.
        if (userEntities == null) {
            loadLeaderBoardFromCache();
            loadLeaderBoardFromServer();
        } else if (recyclerView.getAdapter() == null) {
            LeaderBoardAdopter previous = currentAdopter;
            LeaderBoardAdopter adopter = new LeaderBoardAdopter(userEntities);
            if (previous != null) {
                adopter.offset = previous.offset;
            }
            recyclerView.setAdapter(adopter);
        }

    }

    private void hideFloatingButton(boolean hide, View view) {
        if (floatingHidden != hide) {
            floatingHidden = hide;
            ObjectAnimatorProxy animator = ObjectAnimatorProxy
                    .ofFloatProxy(view, "translationY",
                            floatingHidden ? Util.dpToPx(100) : 0)
                    .setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            view.setClickable(!hide);
            animator.start();
        }
    }

    protected class LeaderBoardAdopter extends RecyclerView.Adapter<LeaderBoardAdopter.ViewHolder> {

        /**
         * The next offset the footer asks for. It starts at 10 for the page after the first, and
         * each click sends the current value and then adds 10, so successive clicks request 10,
         * 20, 30.
         */
        private int offset = 10;

        public LeaderBoardAdopter(ArrayList<UserEntity> userEntities) {
            // Installs the given list as the fragment's list, so the adapter, the fragment and
            // getUserEntities all work on one list object.
            LeaderBoardFragment.this.userEntities = userEntities;
            currentAdopter = this;
        }

        public ArrayList<UserEntity> getUserEntities() {
            return userEntities;
        }

        @Override
        public int getItemCount() {
            // One extra item for the more footer: 10 users give 11 items, and position 10 is the
            // footer.
            return userEntities.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {

            // View type 0 inflates a user row and type 1 inflates the more layout.
            return position < userEntities.size() ? 0 : 1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = getActivity().getLayoutInflater().inflate(viewType == 0 ?
                    R.layout.leader_board_item : R.layout.more, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            if (position < userEntities.size()) {
                bindLeaderBoardItem(holder, position);
            } else {
                holder.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadLeaderBoardData(offset);
                        // The offset moves on at click time, before the fetch started above has
                        // returned.
                        offset += 10;
                    }
                });

            }
        }

        public void bindLeaderBoardItem(ViewHolder holder, final int position) {
            final UserEntity userEntity = userEntities.get(position);
            // Background, rank size and rank colour are reset on every bind because views are
            // recycled; without this, a row reusing the user's highlighted view would stay
            // highlighted.
            holder.mainView.setBackgroundColor(Color.WHITE);
            // The rank is the row's position plus one, not a value from the entity.
            holder.rankTextView.setText("" + (position + 1));

            // Empty first and last names join to a single space, and then the nickname is shown
            // instead.
            String fullName = userEntity.getFirstName() + " " + userEntity.getLastName();
            if (" ".equals(fullName)) {
                fullName = userEntity.getNickName();
            }

            holder.nameTextView.setText(fullName);
            holder.pointTextView.setText(userEntity.getPoint());

            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(userEntity.getImageUrl(), holder.imageView);
            holder.rankTextView.setTextSize(16);
            holder.rankTextView.setTextColor(getResources().getColor(R.color.time));
            // Highlight the signed-in user's own row
            if (userEntity.getId().equals(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("id", ""))) {
                holder.mainView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
                holder.rankTextView.setTextSize(17);
                holder.rankTextView.setTextColor(getResources().getColor(R.color.text_color));
            }

            holder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new NavigateImp().toUserProfile(getContext(), userEntity.getId(), userEntity.getImageUrl());
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;
            public TextView nameTextView;
            public TextView pointTextView;
            public View mainView;
            public TextView rankTextView;
            public View moreButton;

            /**
             * Both layouts use this holder. findViewById returns null for an id the inflated
             * layout lacks, and binding only touches the fields for the row's type.
             */
            public ViewHolder(View itemView) {

                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.imageView_similar_list_item);
                nameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
                pointTextView = (TextView) itemView.findViewById(R.id.score_leader_board);
                mainView = itemView.findViewById(R.id.linear_layout_activity_login);
                rankTextView = (TextView) itemView.findViewById(R.id.rank);
                moreButton = itemView.findViewById(R.id.more_results_button__more_result);
            }
        }
    }
}
