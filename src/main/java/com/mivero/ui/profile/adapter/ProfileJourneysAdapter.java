/*
 * Drives a row of journey tiles from the journeys list. A null entry shows a see-all tile, and any
 * other entry shows a journey tile with its title and cover image. Tapping a journey hands the
 * entity and its current layout position to clickListener. A long press hands them to
 * JourneyLongClickListener, and the see-all tile calls seeAllListener. addJourneys, clearJourneys
 * and removeJourney change the list and send the matching RecyclerView notification, so edits made
 * to journeys directly reach the views only after the caller notifies.
 */
package com.mivero.ui.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CollectionItemCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.JourneyActionCallback;
import app.databinding.CircleItemBaseBinding;
import app.profile.feed.JourneyLongClickListener;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.JourneyEntity;

import formatting.DurationFormatter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ProfileJourneysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SharedPrefsRepository prefsRepository;
    public String myUserId;
    public OnItemClickListener clickListener;
    public OnItemActionListener actionListener;
    public OnItemLongClickListener longClickListener;
    public JourneyActionCallback mediaCache;
    public CollectionItemCallback thumbnailLoader;
    public EntitySelectCallback imageOptions;
    public OnJourneyEditListener editListener;
    public OnJourneyRemoveListener removeListener;
    public ArrayList<JourneyEntity> journeys = new ArrayList<>();
    public OnSeeAllListener seeAllListener;
    public View.OnClickListener journeyListClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 1) {
            final JourneyViewHolder journeyViewHolder = (JourneyViewHolder) holder;
            final JourneyEntity entity = journeys.get(position);
            final String title = entity.getTitle();
            journeyViewHolder.binding.tvTitle.setText(title);
            // The memory cache is skipped and disk caching is left to Glide's automatic strategy.
            // The circle drawable shows both while loading and on failure.
            DurationFormatter.loadImage(entity, Glide.with(journeyViewHolder.itemView))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).centerCrop().error(R.drawable.jourback_circle).placeholder(R.drawable.jourback_circle))
                    .into(journeyViewHolder.binding.ivCover);
            // The position is read when tapped, not at bind time, so it stays correct after
            // inserts or removals shift the row.
            journeyViewHolder.itemView.setOnClickListener(v -> {
                int pos = journeyViewHolder.getLayoutPosition();
                // Without a clickListener the tap does nothing.
                if (clickListener != null) {
                    clickListener.onItemClick(entity, pos);
                }
            });
            // Like the click handler, this reads the layout position at long-click time.
            journeyViewHolder.itemView.setOnLongClickListener(v -> new JourneyLongClickListener(this, journeyViewHolder.itemView, entity, journeyViewHolder.getLayoutPosition()).onLongClick(v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Type 0 inflates the see-all tile. Any other type builds a data-bound journey tile.
            View view = n_2.inflate(parent, R.layout.item_more_journey, parent, false);
            return new MoreViewHolder(view);
        } else {
            return new JourneyViewHolder(DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_journey, parent, false));
        }
    }

    public void addJourneys(ArrayList<JourneyEntity> entities) {
        // An empty list returns without notifying, and a null list throws at size(). Example: 5
        // journeys plus 3 new ones gives notifyItemRangeInserted(5, 3).
        if (entities.size() == 0) return;
        int position = journeys.size();
        journeys.addAll(entities);
        notifyItemRangeInserted(position, entities.size());
    }

    public void clearJourneys() {
        // An already empty list sends no notification. Otherwise the whole list is refreshed at
        // once.
        if (journeys.size() == 0) return;
        journeys.clear();
        notifyDataSetChanged();
    }

    public void removeJourney(int position) {
        // An out-of-range index is caught and printed. The list and views stay unchanged and
        // nothing is notified.
        try {
            journeys.remove(position);
            notifyItemRemoved(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return journeys.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives 0 (see-all) and anything else gives 1 (journey). onCreateViewHolder
        // and onBindViewHolder branch on exactly these values.
        if (journeys.get(position) == null) {
            return 0;
        }
        return 1;
    }

    public class JourneyViewHolder extends RecyclerView.ViewHolder {
        public CircleItemBaseBinding binding;

        public JourneyViewHolder(CircleItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        public MoreViewHolder(View view) {
            super(view);
            // ButterKnife.bind attaches the rl_main click to onSeeAllToursClick through the
            // holder's binding class.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.rl_main)
        public void onSeeAllToursClick() {
            // This does nothing when no seeAllListener is set.
            if (seeAllListener != null) {
                seeAllListener.onSeeAllClick();
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(JourneyEntity journeyEntity, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(JourneyEntity journeyEntity, int position);
    }

    public interface OnItemActionListener {
        void onItemAction(JourneyEntity journeyEntity);
    }

    public interface OnJourneyEditListener {
        void onJourneyEdit(JourneyEntity journeyEntity, int position);
    }

    public interface OnJourneyRemoveListener {
        void onJourneyRemove(JourneyEntity journeyEntity, int position);
    }

    public interface OnSeeAllListener {
        void onSeeAllClick();
    }
}
