package com.mivero.ui.admin.adapter;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.LabelEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.Label;

import de.hdodenhof.circleimageview.CircleImageView;

import app.media2.ImageUtils;
import app.callbacks.CollectionItemCallback;
import app.listeners4.JourneyMenuClickListener;
import app.listeners4.LongClickHandler;
import app.ui.adapter.PopupMenuLongClickListener;

import formatting.DurationFormatter;

import java.util.ArrayList;

/**
 * Admin list of journeys; a null entry stands for an empty slot that shows an add icon and a
 * placeholder avatar.
 */
public class AdminJourneysAdapter extends RecyclerView.Adapter {
    public SharedPrefsRepository prefsRepository;
    public ArrayList<JourneyEntity> journeys = new ArrayList<>();
    public String placeholderImage;
    public OnTagAddListener tagListener;
    public String ownerName;
    public CollectionItemCallback collectionCallback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = n_2.inflate(parent, R.layout.item_admin_journey, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        JourneyEntity journeyRow = journeys.get(position);
        // Null rows skip title and cover loading; only the placeholder avatar is loaded for them.
        if (journeyRow != null) {
            myHolder.tvTitle.setText(journeyRow.getTitle());
            // getOwner() is not null-checked, so a journey without an owner fails here.
            Glide.with(myHolder.itemView).load(ImageUtils.imageUrl(journeyRow.getOwner().getProfilePicture()))
                .apply(ImageUtils.profileOptions())
                .into(myHolder.ivProfile);
            DurationFormatter.loadCover(journeyRow, Glide.with(myHolder.itemView)).apply(ImageUtils.coverOptions()).into(myHolder.ivCover);
            myHolder.ivAdd.setVisibility(View.GONE);
        } else {
            myHolder.tvTitle.setText(null);
            Glide.with(myHolder.itemView).clear(myHolder.ivCover);
            myHolder.ivAdd.setVisibility(View.VISIBLE);
            Glide.with(myHolder.itemView).load(ImageUtils.imageUrl(placeholderImage))
                .apply(ImageUtils.profileOptions())
                .into(myHolder.ivProfile);
        }
        // The click listener gets the possibly null row, so it must handle empty slots.
        myHolder.itemView.setOnClickListener(new EntityClickListener(this,journeyRow, myHolder,0));

        // highlight journeys that still have unseen items
        if (journeyRow != null && journeyRow.getCount() > journeyRow.getSeenCount()) {
            // The wide border marks unseen items and is reset to zero otherwise, because recycled
            // holders keep the previous row's border.
            myHolder.ivProfile2.setBorderWidth(6);
        } else {
            myHolder.ivProfile2.setBorderWidth(0);
        }


        // The menu and long-press handler are rebuilt on every bind, so they always reflect the
        // current row.
        showMenu(myHolder.itemView, journeyRow, myHolder.getAdapterPosition());
        // A fresh label adapter on each bind keeps labels from a recycled row from carrying over.
        JourneyLabelsAdapter adapter = new JourneyLabelsAdapter();
        myHolder.rvLabels.setAdapter(adapter);
        if (journeyRow != null && journeyRow.getLabels() != null) {
            ArrayList<Integer> entityLabels = journeyRow.getLabels();
            ArrayList<LabelEntity> labels = new ArrayList<>();
            // Each stored label id is turned into a selected LabelEntity with its name from Label.
            for (int label : entityLabels) {
                labels.add(new LabelEntity(Label.ofId(label), Label.getText(label), true));
            }
            // Only a non-empty list is inserted, and the range starts from the adapter's current
            // size.
            if (labels.size() != 0) {
                int size = adapter.labels.size();
                adapter.labels.addAll(labels);
                adapter.notifyItemRangeInserted(size, labels.size());
            }
        }
    }


    @Override
    public int getItemCount() {
        return journeys.size();
    }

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
        @BindView(R.id.rv_labels)
        public RecyclerView rvLabels;

        /**
         * Reads the row via getAdapterPosition at click time; a null slot or a position of
         * NO_POSITION is ignored.
         */
        @OnClick(R.id.tv_add)
        public void onAddTagClick() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || journeys.get(pos) == null) {
                return;
            }
            tagListener.onAddTag(EntityType.JOURNEY,
                journeys.get(pos).getId(),
                journeys.get(pos).getLabels(),
                pos
            );
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface JourneyActionListener {
    }

    /**
     * Builds the row's popup: an empty slot offers only "add"; a journey offers delete, plus
     * top-journey and collection items for admins.
     */
    private void showMenu(View itemView, JourneyEntity journey, int position) {
        PopupMenu popup = new PopupMenu(itemView.getContext(), itemView);
        MenuItem addJourney = null,
            deleteJourney = null,
            topJourney = null,
            collectionItem = null;
        if (journey == null) {
            //this slot has no journey yet
            addJourney = android.support.v4.media.a_2.addMenuItem(itemView, R.string.add_journey, popup.getMenu());
        } else {

            deleteJourney = android.support.v4.media.a_2.addMenuItem(itemView, R.string.delete_journey, popup.getMenu());
            // The top-journey item also requires a topJourneyListener, while the collection item
            // needs only admin rights.
            if (prefsRepository.isAdmin() && topJourneyListener != null)
                topJourney = android.support.v4.media.a_2.addMenuItem(itemView, R.string.add_to_top_journey, popup.getMenu());
            if (prefsRepository.isAdmin())
                collectionItem = android.support.v4.media.a_2.addMenuItem(itemView, R.string.add_to_collection, popup.getMenu());
        }
        // Items that were not added stay null, which lets the listener tell which entry was
        // picked.
        JourneyMenuClickListener listener = new JourneyMenuClickListener(this, addJourney, journey, position, deleteJourney, topJourney, collectionItem);        // Set popup menu item click listener
        popup.setOnMenuItemClickListener(listener);
        // Real journeys use LongClickHandler; empty slots show the add menu directly.
        if (journey != null) {
            itemView.setOnLongClickListener(new LongClickHandler(this, journey, popup, 0));
        } else {
            itemView.setOnLongClickListener(new PopupMenuLongClickListener(popup));
        }
    }

    public interface JourneySelectionListener {
    }

    public JourneySelectionListener selectionListener;

    public interface TopJourneyListener {
    }

    public TopJourneyListener topJourneyListener;
    public JourneyActionListener actionListener;

    public interface OnTagAddListener {
        void onAddTag(EntityType type, String id, ArrayList<Integer> labels, int adapterPos);
    }
}
