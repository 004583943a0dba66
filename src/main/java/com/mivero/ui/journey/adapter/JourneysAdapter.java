/*
 * Feeds a RecyclerView with journey rows, in which a null entry in the list stands for an "add"
 * slot instead of a journey. onBindViewHolder fills the title, owner picture and cover for real
 * journeys. For the slot it shows the add icon and the user's default image. It routes taps and
 * long presses to the listener fields, which callers assign before rows appear. setUserPrefs
 * supplies that default image, addJourneys and clearJourneys change the list with matching
 * notifications, and setFirstItemToAdd turns the first row into the slot.
 */
package com.mivero.ui.journey.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CollectionItemCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.JourneyActionCallback;
import app.journey.menu.JourneyLongClickListener;
import app.media2.ImageUtils;

import formatting.DurationFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.JourneyEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class JourneysAdapter extends RecyclerView.Adapter<JourneysAdapter.MyViewHolder> {

    /**
     * Entries may be null; position 0 becomes null through setFirstItemToAdd and is then drawn as
     * the add slot.
     */
    public ArrayList<JourneyEntity> journeys = new ArrayList<>();

    public JourneyActionCallback imageLoader;
    public CollectionItemCallback imageCache;
    public EntitySelectCallback imageOptions;
    public OnItemClickListener addClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public OnCoverClickListener coverClickListener;
    public OnCoverLongClickListener coverLongClickListener;
    public OnProfileClickListener profileClickListener;
    public OnAddClickListener itemClickListener;
    public OnTapListener tapListener;

    public SharedPrefsRepository prefs;
    public String userId, defaultImage;
    /**
     * The cover view of the first row ever bound; it is set once and kept, even when that holder
     * is later recycled for another position.
     */
    public ImageView firstCover = null;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = n_2.inflate(viewGroup, R.layout.item_journeys, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int pos) {


        JourneyEntity model = journeys.get(pos);

        if (model != null) {

            holder.tvTitle.setText(model.getTitle());

            // Requires the journey's owner to be non-null; Glide loads the owner's profile picture
            // into the round avatar.
            com.bumptech.glide.Glide.with(holder.itemView).load(ImageUtils.imageUrl(model.getOwner().getProfilePicture())).apply(ImageUtils.profileOptions()).into(holder.ivProfile);
            DurationFormatter.loadCover(model, com.bumptech.glide.Glide.with(holder.itemView)).apply(ImageUtils.coverOptions()).into(holder.ivCover);

            // Both branches set ivAdd visibility because holders are recycled, so a row reused
            // from the add slot must hide the icon again.
            holder.ivAdd.setVisibility(View.GONE);

        }else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(holder.itemView).load(ImageUtils.imageUrl(defaultImage)).apply(ImageUtils.profileOptions()).into(holder.ivProfile);
            // empty model for the add slot
            RequestBuilder coverRequest = com.bumptech.glide.Glide.with(holder.itemView).asDrawable();
            coverRequest = coverRequest.load("");
            coverRequest.apply(ImageUtils.coverOptions()).into(holder.ivCover);
        }

        holder.itemView.setOnClickListener(view -> {

            // A tap takes the journey action every screen sets as itemLongClickListener (open its
            // stories, or add the check-in); itemClickListener is the delete from the menu.
            if (model != null) {
                itemLongClickListener.onItemLongClick(model, holder.getLayoutPosition());
            } else {
                addClickListener.onItemClick(null, 0);
            }

        });
        // A border of width 6 marks a journey whose count exceeds its seen count: count 5 with
        // seen 3 gives 6. Equal counts or the add slot give 0, which also resets recycled rows.
        if (model != null && model.getCount() > model.getSeenCount()) {
             holder.ivProfile2.setBorderWidth(6);

        } else {
            holder.ivProfile2.setBorderWidth(0);
        }
        // The position passed here is read at long-click time, so it follows later inserts; the
        // model is null for the add slot.
        holder.itemView.setOnLongClickListener(v -> new JourneyLongClickListener(this,
                holder.itemView,
                model,
                holder.getLayoutPosition()).onLongClick(v));

        if (firstCover == null) {
            firstCover = holder.ivCover;

        }
    }

    @Override
    public int getItemCount() {
        return journeys.size();
    }

    /**
     * Appends and notifies only the new range: with 3 rows and 2 added, rows 3 and 4 are reported
     * as inserted. Null or empty input changes nothing and sends no notification.
     */
    public void addJourneys(ArrayList<JourneyEntity> journeys) {
        if (journeys == null)
            return;

        if (journeys.size() == 0)
            return;

        int first = this.journeys.size();
        this.journeys.addAll(journeys);
        notifyItemRangeInserted(first, journeys.size());

    }

    /**
     * An already empty list returns early; otherwise every row is dropped and the whole list is
     * rebound.
     */
    public void clearJourneys() {
        if (journeys.size() == 0)
            return;
        journeys.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(JourneyEntity model, int pos);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(JourneyEntity model, int pos);
    }
    public interface OnCoverLongClickListener {
        void onCoverLongClick(JourneyEntity model, int pos);
    }
    public interface OnCoverClickListener {
        void onCoverClick(JourneyEntity model);
    }

    /**
     * Caches the current user's id and image from prefs. defaultImage is what the add slot shows
     * as its profile picture, so this must run before that row is bound.
     */
    public void setUserPrefs(SharedPrefsRepository prefs) {
        this.prefs = prefs;
        userId = prefs.getMyUserId();
        defaultImage = this.prefs.getImage();
    }

    public interface OnProfileClickListener {
        void onProfileClick(JourneyEntity model, int pos);
    }

    public interface OnAddClickListener {
        void onAddClick(JourneyEntity model, int pos);
    }

    public interface OnTapListener {
    }

    /**
     * Replaces, rather than inserts, the journey at position 0 with the null add slot, so the list
     * keeps its size. On an empty list, ArrayList.set throws IndexOutOfBoundsException.
     */
    public void setFirstItemToAdd() {
        journeys.set(0, null);
        notifyItemChanged(0);
    }

    /**
     * Holds the five row views, which ButterKnife fills in the constructor from the inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        public ImageView ivCover;

        @BindView(R.id.iv_profile)
        public CircleImageView ivProfile;

        @BindView(R.id.iv_profile2)
        public CircleImageView ivProfile2;

        @BindView(R.id.iv_add)
        public ImageView ivAdd;

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
