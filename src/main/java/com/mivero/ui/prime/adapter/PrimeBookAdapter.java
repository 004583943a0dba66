/*
 * Shows prime books in a RecyclerView with cover, title, type text and score, and reports clicks
 * to the EntityQueryCallback in listener as a PRIME_ONLY_BOOK or PRIME query. When menuEnabled is
 * set, each bind also builds a popup menu on the cover whose entries depend on which of the three
 * optional callbacks are non-null. A NullPointerException during binding is caught and leaves the
 * row without type text or click handlers.
 */
package com.mivero.ui.prime.adapter;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;

import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.TagCountCallback;
import app.media2.ImageUtils;
import app.ui.adapter.PopupMenuLongClickHandler;
import app.ui.adapter.PrimeBookMenuItemListener;

import java.util.ArrayList;

public class PrimeBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<PrimeEntity> items = new ArrayList<>();
    public boolean menuEnabled = false;
    public EntityQueryCallback listener;
    /**
     * Each of these three callbacks, when non-null, adds one popup menu entry; null leaves that
     * entry out.
     */
    public AdminJourneysAdapter.OnTagAddListener labelListener;
    public CollectionItemCallback collectionListener;
    public TagCountCallback extraListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BookViewHolder holder = (BookViewHolder) viewHolder;

        final PrimeEntity PrimeEntity = items.get(position);

        // Any NullPointerException in this block, such as from a null type enum before
        // getFullText, lands in the catch; steps that ran before it, such as the cover and title,
        // keep their effect.
        try {

            // A cover without a media name takes the same path as no cover; both branches start a
            // request, so a recycled view drops the previous row's image.
            if (PrimeEntity.getCover() != null && PrimeEntity.getCover().getMediaName() != null) {
                Glide.with(holder.itemView.getContext())
                        .load(ImageUtils.mediaUrl(PrimeEntity.getCover().getMediaName()))
                        .apply(ImageUtils.placeholderOptions())
                        .into(holder.ivPrime);
            } else {
                Glide.with(holder.itemView.getContext())
                        .load("")
                        .apply(ImageUtils.placeholderOptions())
                        .into(holder.ivPrime);
            }

            holder.tvName.setText(PrimeEntity.getTitle());
            holder.tvType.setText(PrimeEntity.getTypeEnum().getFullText(holder.itemView.getResources()));
            holder.rbRate.setRating(PrimeEntity.getScore());

            // A new listener per bind carries this row's entity, so a recycled holder reports the
            // entity it now shows.
            holder.itemView.setOnClickListener(new PrimeBookClickListener(this, PrimeEntity, holder));

            if (menuEnabled)
                showPopupMenu(holder.ivPrime, PrimeEntity, holder.getAbsoluteAdapterPosition());
        } catch (NullPointerException e) {
            e.printStackTrace();
            // Clearing the text and both listeners keeps a failed row from showing or acting on
            // data from the row the holder held before.
            holder.tvType.setText(null);
            holder.itemView.setOnClickListener(null);
            holder.ivPrime.setOnLongClickListener(null);
        }
    }

    /**
     * All entries share item id 0 and order 0, so ids cannot tell them apart; the MenuItem
     * references go to PrimeBookMenuItemListener instead, null for each entry left out, along with
     * the position captured at bind time. The menu is not shown here but handed to a long-click
     * handler set on the given view.
     */
    public final void showPopupMenu(View view, PrimeEntity entity, int absoluteAdapterPosition) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        MenuItem collectionItem = collectionListener != null ? popupMenu.getMenu().add(0, 0, 0, view.getContext().getString(R.string.add_to_collection)) : null;
        MenuItem labelItem = labelListener != null ? popupMenu.getMenu().add(0, 0, 0, view.getContext().getString(R.string.add_label)) : null;
        MenuItem extraItem = extraListener != null ? popupMenu.getMenu().add(0, 0, 0, "\u0628\u0631\u0648 \u0627\u0648\u0644") : null;
        popupMenu.setOnMenuItemClickListener(new PrimeBookMenuItemListener(this, collectionItem, entity, labelItem, absoluteAdapterPosition, extraItem));
        view.setOnLongClickListener(new PopupMenuLongClickHandler(popupMenu));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prime_popular, parent, false);
        return new BookViewHolder(view);
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_prime)
        public ImageView ivPrime;

        @OnClick({R.id.iv_prime, R.id.rl_prime})
        public void onPrimeCLike() {
            // Uses the layout position at click time, read anew for each lookup, rather than a
            // position stored at bind.
            if (items.get(getLayoutPosition()).getTypeEnum() == PrimeType.ONLY_BOOK) {
                listener.onEntityQueried(EntityType.PRIME_ONLY_BOOK, items.get(getLayoutPosition()).getId(), getLayoutPosition());
            } else {
                listener.onEntityQueried(EntityType.PRIME, items.get(getLayoutPosition()).getId(), getLayoutPosition());
            }
        }

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_type)
        public TextView tvType;

        @BindView(R.id.rb_rate)
        public RatingBar rbRate;

        public BookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
