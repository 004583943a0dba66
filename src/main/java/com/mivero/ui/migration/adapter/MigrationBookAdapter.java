/*
 * Shows a row of book entries, each with a cover image, title, type label and rating. Taps on the
 * row surface reach actionListener as IMMIGRATION queries through BookClickListener. Taps on the
 * image or on rl_prime go through onPrimeCLike as PRIME queries. When showMenu is true, a popup
 * menu is attached to the image's long press, with entries only for the listeners that are
 * non-null.
 */
package com.mivero.ui.migration.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;

import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.TagCountCallback;

import app.media2.ImageUtils;

import app.migration.menu.ClearOnLongClickListener;
import app.migration.menu.MigrationBookMenuClickListener;

import java.util.ArrayList;

public class MigrationBookAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public EntityQueryCallback actionListener;
    public CollectionItemCallback collectionListener;
    /**
     * Only its null-ness is used here, to decide whether the add-label entry appears.
     */
    public AdminJourneysAdapter.OnTagAddListener labelListener;
    public TagCountCallback sortListener;
    /**
     * RecyclerView position i shows entities.get(i); getItemCount reports the size of this list.
     */
    public ArrayList<PrimeEntity> entities = new ArrayList<>();
    /**
     * Read on every bind, so changing it affects only rows bound afterward.
     */
    public boolean showMenu = false;

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prime_popular, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookViewHolder Holder = (BookViewHolder) holder;
        PrimeEntity entity = entities.get(position);
        // A NullPointerException in any step below is printed and the rest of the bind is skipped.
        // Views after the failing step keep whatever a recycled row left in them.
        try {
            RequestBuilder<Drawable> builder;
            // With no cover or no media name, an empty string is loaded so ivPrime still gets a
            // new request with primeOptions. That request replaces the one left from a recycled
            // row.
            if (entity.getCover()!=null&&entity.getCover().getMediaName() != null)
                builder = Glide.with(Holder.itemView.getContext())
                        .load(ImageUtils.getImageUrl(
                                entity.getCover().getMediaName()))
                        .apply(ImageUtils.primeOptions());
            else
                builder = Glide.with(Holder.itemView.getContext())
                        .asDrawable()
                        .load("")
                        .apply(ImageUtils.primeOptions());

            builder.into(Holder.ivPrime);


            Holder.tvName.setText(entity.getTitle());
            // getTypeEnum() must return a non-null value; a null here ends the bind through the
            // catch below.
            Holder.tvType.setText(entity.getTypeEnum().getFullText(Holder.itemView.getResources()));
            Holder.rbRate.setRating(entity.getScore());
            // A new listener on each bind ties the row surface to this position's entity.
            Holder.itemView.setOnClickListener(new BookClickListener(this, entity, Holder));
            if (showMenu) {
                // The position is captured now and passed to the menu listener, so it is not
                // updated if the row moves later.
                showPopupMenu(Holder.ivPrime, entity, Holder.getAbsoluteAdapterPosition());
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prime)
        public ImageView ivPrime;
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

        /**
         * Reads actionListener and the adapter position when tapped, so the query is for whatever
         * entity sits at that position at that moment.
         */
        @OnClick({R.id.rl_prime, R.id.iv_prime})
        public void onPrimeCLike() {
            actionListener.onEntityQueried(EntityType.PRIME, entities
                    .get(getAdapterPosition()).getId(), getAdapterPosition());
        }
    }

    /**
     * Builds the menu without showing it and hands it to a ClearOnLongClickListener, which becomes
     * the view's long-click listener. Entries whose listener is null are left out and passed as
     * null to MigrationBookMenuClickListener, along with this adapter, the entity and the
     * position.
     */
    public final void showPopupMenu(View view, PrimeEntity entity, int position) {
        PopupMenu menu = new PopupMenu
                (view.getContext(), view);
        final MenuItem addToCollection = collectionListener != null ?
                android.support.v4.media.a_2.addMenuItem(view, R.string.add_to_collection, menu.getMenu()) : null;
        final MenuItem addLabel = labelListener != null ?
                android.support.v4.media.a_2.addMenuItem(view, R.string.add_label, menu.getMenu()) : null;
        final MenuItem sortFirst = sortListener != null ?
                menu.getMenu().add(0, 0, 0, "\u0628\u0631\u0648 \u0627\u0648\u0644") : null;
        menu.setOnMenuItemClickListener(
                new MigrationBookMenuClickListener(
                        this, addToCollection, entity, addLabel, position, sortFirst));
        view.setOnLongClickListener(new ClearOnLongClickListener(menu));
    }

}
