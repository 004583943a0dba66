/*
 * Shows CollectionJourneyEntity rows in a RecyclerView, filled in batches, where a null entry in
 * journeys stands for a loading row. appendJourneys adds a batch and reports the inserted range.
 * getItemViewType maps each entry to type 0 for null or 1 otherwise, and onCreateViewHolder builds
 * the matching holder. onBindViewHolder fills journey rows with the title, the entry text, the
 * owner picture and the cover. It also attaches click and long-click listeners, and each listener
 * receives this adapter.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CollectionJourneyEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import formatting.DurationFormatter;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.JourneyPickCallback;
import app.media2.ImageUtils;
import app.ui.listeners.ClickListener;

import java.util.ArrayList;

public class CollectionJourneysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs getItemCount and getItemViewType. Entries may be null loading placeholders, so code
     * that reads this list must allow for null.
     */
    public ArrayList<CollectionJourneyEntity> journeys = new ArrayList<>();

    public CollectionItemChangeCallback journeyCallback;
    public JourneyPickCallback journeyListener;
    public SharedPrefsRepository sharedPrefsRepository;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // getItemViewType returns type 0 for a null entry, and that gets the loading layout. Any
        // other type gets a journey row.
        if (type == 0)
            return new LoadingViewHolder(n_2.inflate(parent, R.layout.item_loading, parent, false));
        return new MyViewHolder(n_2.inflate(parent, R.layout.item_collection_journey, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        // Loading rows are left as inflated. Only type 1 rows are bound, and for those the entry
        // at position is non-null.
        if (holder_.getItemViewType() == 1) {
            MyViewHolder holder = (MyViewHolder) holder_;
            JourneyEntity journey = journeys.get(position).getJourney();
            holder.tvTitle.setText(journey.getTitle());

            holder.tvDesc.setText(journeys.get(position).getText());

            // journey.getOwner() is not checked for null here, so a journey without an owner
            // throws out of the bind.
            Glide.with(holder.itemView)
                    .load(ImageUtils.getUrl(journey.getOwner().getProfilePicture()))
                    .apply(ImageUtils.profileOptions())
                    .into(holder.ivProfile);

            DurationFormatter.loadCover(journey, Glide.with(holder.itemView))
                    .apply(ImageUtils.coverOptions())
                    .into(holder.ivCover);

            holder.ivAdd.setVisibility(View.GONE);
            // Border width 6 marks unseen items. With count 10 and seenCount 7 the width is 6;
            // with count 7 and seenCount 7 it is 0. Both branches set the width, so a recycled
            // holder does not keep the previous row's border.
            if (journey.getCount() > journey.getSeenCount())
                holder.ivProfile2.setBorderWidth(6);
            else
                holder.ivProfile2.setBorderWidth(0);

            // ClickListener receives the position as it was when the row was bound, while the
            // long-click listener receives the holder.
            holder.itemView.setOnClickListener(new ClickListener(CollectionJourneysAdapter.this, journey, position, 0));
            holder.itemView.setOnLongClickListener(new JourneyPlaceLongClickListener(CollectionJourneysAdapter.this, journey, holder, 0));
        }
    }

    public void appendJourneys(ArrayList<CollectionJourneyEntity> newJourneys) {
        // A null or empty batch leaves the list unchanged and sends no notification.
        if (newJourneys == null) return;
        if (newJourneys.size() == 0) return;
        int oldSize = journeys.size();

        journeys.addAll(newJourneys);
        // a full page may be followed by more: append a loading placeholder
        if (newJourneys.size() == 25)
            journeys.add(null);
        // The count includes any placeholder. Starting from an empty list, a batch of 25 gives 26
        // entries and reports range (0, 26). A batch of 24 or 30 adds no placeholder and reports
        // (0, 24) or (0, 30).
        notifyItemRangeInserted(oldSize, journeys.size() - oldSize);
    }

    @Override
    public int getItemCount() {
        return journeys.size();
    }

    @Override
    public int getItemViewType(int position) {
        return journeys.get(position) == null ? 0 : 1;
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover) public ImageView ivCover;
        @BindView(R.id.iv_profile) public CircleImageView ivProfile;
        @BindView(R.id.iv_profile2) public CircleImageView ivProfile2;
        @BindView(R.id.iv_add) public ImageView ivAdd;
        @BindView(R.id.tv_title) public TextView tvTitle;
        @BindView(R.id.tv_desc) public TextView tvDesc;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
