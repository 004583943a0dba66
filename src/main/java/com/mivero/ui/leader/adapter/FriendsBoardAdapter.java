/*
 * Shows a paged friends leaderboard in which each row gives a user's name, picture, integer score
 * and a rank derived from its position. Pages are appended with addEntries or addItems, which
 * notify only the inserted range, and clear empties the list before a fresh load. Each bind
 * attaches a click listener that carries the row's entry.
 */
package com.mivero.ui.leader.adapter;

import formatting.DurationFormatter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;

import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.Locale;

import app.listeners4.FeedItemClickListener;

public class FriendsBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BoardClickListener clickListener;
    public ArrayList<BoardEntity> entities = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new BoardViewHolder(n_2.inflate(parent, R.layout.item_friends_board, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        BoardViewHolder viewHolder = (BoardViewHolder) holder;

        BoardEntity entity = entities.get(position);

        // The listener is created on every bind with this row's entity, replacing any listener set
        // for an earlier entry the holder showed.
        viewHolder.itemView.setOnClickListener(new FeedItemClickListener(this, entity, 8));

        android.support.v4.media.a_2.showUserName(entity, viewHolder.tvName);
        Glide.with(viewHolder.ivProfile).load(entity.getUser().getPicture()).apply(ImageUtils.profileOptions()).into(viewHolder.ivProfile);
        // Score and rank as plain numbers; ranks here start after the top three
        DurationFormatter.format(Locale.getDefault(), "%d", new Object[]{(int) entity.getScore()}, new StringBuilder(), "", viewHolder.tvScore);
        // Example: position 0 shows rank 3 + 0 + 1 = 4, and position 5 shows rank 9.
        DurationFormatter.format(Locale.getDefault(), "%d", new Object[]{3 + position + 1}, new StringBuilder(), "", viewHolder.tvRank);
        // The background is set on every bind, so a holder always shows white whatever it showed
        // before.
        viewHolder.cv.setBackgroundResource(R.color.color_white);
    }

    public void addEntries(ArrayList<BoardEntity> entities) {
        // An empty page returns before any change, so no zero-length insert is notified.
        if (entities.size() == 0) return;
        // positionStart is the old size: with 20 rows held and 10 added, rows 20 to 29 are
        // announced as inserted.
        int positionStart = this.entities.size();
        this.entities.addAll(entities);
        notifyItemRangeInserted(positionStart, entities.size());
    }

    /** Appends a page of entries, as addEntries does. */
    public void addItems(ArrayList<BoardEntity> entities) {
        addEntries(entities);
    }

    /** The entry shown at an adapter position. */
    public BoardEntity getBaseModel(int position) {
        return entities.get(position);
    }

    public void clear() {
        // A full-change notification follows, so RecyclerView drops every row it shows.
        entities.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * ViewHolders
     **/
    public static class BoardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv) public View cv;
        @BindView(R.id.tv_rank) public TextView tvRank;
        @BindView(R.id.tv_score) public TextView tvScore;
        @BindView(R.id.tv_name) public TextView tvName;
        @BindView(R.id.iv_profile) public ImageView ivProfile;

        public BoardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface BoardClickListener {
        /**
         * Receives the tapped row's entry; the fragment sets it to a method reference that opens
         * that user's profile.
         */
        void onEntryClick(BoardEntity feedEntry);
    }
}
