/*
 * Lists CollectionJourneyEntity rows in a RecyclerView using the item_collection_journey2 layout.
 * A null entry in journeys marks a loading row. appendJourneys appends a batch and notifies the
 * inserted range, and getItemViewType sorts entries into type 0 (null) or type 1.
 * onCreateViewHolder and onBindViewHolder create and fill the matching holders. Journey rows get
 * the title, the entry text, the owner picture and the cover, plus click and long-click listeners
 * that each receive this adapter, the journey and the holder.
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

import java.util.ArrayList;

public class CollectionJourneysAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by getItemCount, getItemViewType and onBindViewHolder. Null entries are placeholders,
     * so readers must allow for null.
     */
    public ArrayList<CollectionJourneyEntity> journeys = new ArrayList<>();

    public CollectionItemChangeCallback journeyCallback;
    public JourneyPickCallback journeyListener;
    public SharedPrefsRepository sharedPrefsRepository;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Type 0 is the null-entry type from getItemViewType and gets the loading layout. Every
        // other type becomes a MyViewHolder.
        if (type == 0)
            return new LoadingViewHolder(n_2.inflate(parent, R.layout.item_loading, parent, false));
        return new MyViewHolder(n_2.inflate(parent, R.layout.item_collection_journey2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        // Nothing is bound for loading rows. For type 1 the entry at position is non-null,
        // although getJourney and getOwner are not checked here.
        if (holder_.getItemViewType() == 1) {
            MyViewHolder holder = (MyViewHolder) holder_;
            JourneyEntity journey = journeys.get(position).getJourney();
            holder.tvTitle.setText(journey.getTitle());

            holder.tvDesc.setText(journeys.get(position).getText());

            Glide.with(holder.itemView)
                    .load(ImageUtils.getUrl(journey.getOwner().getProfilePicture()))
                    .apply(ImageUtils.profileOptions())
                    .into(holder.ivProfile);

            // The request builder returned by DurationFormatter.loadCover gets the cover options
            // and loads into ivCover.
            DurationFormatter.loadCover(journey, Glide.with(holder.itemView))
                    .apply(ImageUtils.coverOptions())
                    .into(holder.ivCover);

            // The add icon is hidden on every bound journey row.
            holder.ivAdd.setVisibility(View.GONE);
            // For example, count 12 with seenCount 5 gives ivProfile2 a border of 6, and count 5
            // with seenCount 5 gives 0. The else branch resets recycled holders.
            if (journey.getCount() > journey.getSeenCount())
                holder.ivProfile2.setBorderWidth(6);
            else
                holder.ivProfile2.setBorderWidth(0);

            // Both listeners get the holder instead of a position.
            holder.itemView.setOnClickListener(new JourneyPrimeClickListener(CollectionJourneysAdapter2.this, journey, holder, 0));
            holder.itemView.setOnLongClickListener(new JourneyPrimeLongClickListener(CollectionJourneysAdapter2.this, journey, holder, 0));
        }
    }

    public void appendJourneys(ArrayList<CollectionJourneyEntity> newJourneys) {
        // Null or empty input returns early, so nothing is added or notified.
        if (newJourneys == null) return;
        if (newJourneys.size() == 0) return;
        int oldSize = journeys.size();

        journeys.addAll(newJourneys);
        // a full page may be followed by more: append a loading placeholder
        if (newJourneys.size() == 25)
            journeys.add(null);
        // The range includes the placeholder. From an empty list, a batch of 25 yields 26 entries
        // and the range (0, 26). A batch of 10 yields the range (0, 10).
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

    /**
     * ButterKnife.bind assigns these fields through
     * CollectionJourneysAdapter2$MyViewHolder_ViewBinding.
     */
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
