/*
 * Shows the journeys of a collection in an admin list and lets each row be removed. Rows come from
 * the journeys list, which addJourneys appends to. Binding reads a row's journey by position to
 * fill the title, owner picture and cover. A remove tap reports the journey id, row position and
 * JOURNEY type to presenter, which must be set before any remove label is tapped.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionJourneyEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callbacks.CollectionItemChangeCallback;

import app.media2.ImageUtils;

import formatting.DurationFormatter;

import java.util.ArrayList;

public class AdminCollectionJourneysAdapter extends RecyclerView.Adapter<AdminCollectionJourneysAdapter.MyViewHolder> {

    /**
     * Position in this list equals row position; binding and remove clicks both index it directly.
     */
    public ArrayList<CollectionJourneyEntity> journeys = new ArrayList<>();
    public CollectionItemChangeCallback presenter;

    @Override
    public void onBindViewHolder(@NonNull AdminCollectionJourneysAdapter.MyViewHolder holder, int position) {
        // get current journey
        JourneyEntity journey = journeys.get(position).getJourney();
        // set journey title
        holder.tvTitle.setText(journey.getTitle());
        // load owner's profile picture
        Glide.with(holder.itemView)
                .load(ImageUtils.getMediaUrl(journey.getOwner().getProfilePicture()))
                .apply(ImageUtils.getProfileOptions())
                .into(holder.ivProfile);
        // load journey cover
        DurationFormatter.loadCover(journey, Glide.with(holder.itemView))
                .apply(ImageUtils.getCoverOptions())
                .into(holder.ivCover);

        // The add icon is hidden on every row here.
        holder.ivAdd.setVisibility(View.GONE);
        // highlight the border when there are unseen items
        if (journey.getCount() > journey.getSeenCount())
            holder.ivProfile2.setBorderWidth(6);
        else
            holder.ivProfile2.setBorderWidth(0);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin_collection_journey, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return journeys.size();
    }

    /**
     * Inner rather than static so the remove handler can reach the adapter's journeys and
     * presenter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        public ImageView ivCover;
        @BindView(R.id.iv_add)
        public ImageView ivAdd;
        @BindView(R.id.iv_profile)
        public CircleImageView ivProfile;
        @BindView(R.id.iv_profile2)
        public CircleImageView ivProfile2;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_remove)
        public void onRemoveClick(){
            // A holder not bound to a position (a row being removed) returns -1; the click is then
            // ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            presenter.onCollectionItemChanged(
                    journeys.get(position).getJourney().getId(), position, CollectionItemType.JOURNEY
            );
        }
    }

    /**
     * Null or empty input changes nothing. Otherwise the batch goes to the end and only the new
     * range is announced; for example, 3 added to 5 shown marks positions 5 to 7 as new.
     */
    public void addJourneys(ArrayList<CollectionJourneyEntity> arrayList){
        if(arrayList == null)
            return;
        if (arrayList.size() == 0)
            return;

        int position = this.journeys.size();
        this.journeys.addAll(arrayList);
        notifyItemRangeInserted(position, arrayList.size());
    }

}
