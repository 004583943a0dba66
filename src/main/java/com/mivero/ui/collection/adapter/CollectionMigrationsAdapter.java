/*
 * Shows CollectionMigrationEntity rows in a RecyclerView, each wrapping a PrimeEntity, using batch
 * paging. appendMigrations adds a batch, and a null entry marks a loading row. getItemViewType
 * maps null to type 0 and anything else to type 1. onBindViewHolder fills type 1 rows with cover,
 * title, score and type text, shows the remove icon only to admins, and attaches listeners that
 * receive this adapter, the migration and the holder. All of that runs inside a
 * NullPointerException guard, so a row with missing data is drawn partly instead of failing the
 * bind.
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
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CollectionMigrationEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.Locale;

public class CollectionMigrationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null entries are loading placeholders. getItemViewType and onBindViewHolder depend on that,
     * so anything that edits the list must keep to it.
     */
    public ArrayList<CollectionMigrationEntity> migrations = new ArrayList<>();

    public CollectionItemChangeCallback migrationCallback;
    public EntityQueryCallback migrationListener;
    /**
     * Read through isAdmin on every bind. If it is still null when a row binds, the call throws
     * inside the try and the row ends in the catch branch.
     */
    public SharedPrefsRepository sharedPrefsRepository;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Null entries map to type 0 and get the loading layout. All others get
        // item_collection_prime.
        if (type == 0)
            return new LoadingViewHolder(n_2.inflate(parent, R.layout.item_loading, parent, false));
        return new PrimeViewHolder(n_2.inflate(parent, R.layout.item_collection_prime, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        if (holder_.getItemViewType() == 1) {
            PrimeViewHolder holder = (PrimeViewHolder) holder_;
            // getMigration is called before the try, so a null entry of type 1 cannot reach here,
            // but a null PrimeEntity is only caught once it is used below.
            PrimeEntity migration = migrations.get(position).getMigration();

            // A NullPointerException anywhere in the binding is printed and swallowed. The row
            // then stays partly bound; its type text, remove icon, click and long click are
            // cleared.
            try {
                RequestBuilder loader;
                // Both branches apply coverOptions and end with the load into ivPrime. A recycled
                // row therefore gets a new request even when this entry has no cover or media
                // name, in which case the request is built on an empty-string model.
                if (migration.getCover() != null && migration.getCover().getMediaName() != null)
                    loader = Glide.
                            with(holder.itemView.getContext())
                            .load(ImageUtils.getUrl(migration.getCover().getMediaName()))
                            .apply(ImageUtils.coverOptions());
                else loader = Glide.
                        with(holder.itemView.getContext())
                        .asDrawable()
                        .load("")
                        .apply(ImageUtils.coverOptions());

                loader.into(holder.ivPrime);

                holder.tvName.setText(migration.getTitle());
                // One decimal place in the device locale, so 7.46 shows as 7.5, or as 7,5 where a
                // comma is the decimal mark.
                holder.tvScore.setText(String.format(Locale.getDefault(), "%.1f", migration.getScore()));
                // A null type enum throws here. The catch then leaves name and score as set but
                // clears the type text.
                holder.tvType.setText(migration.getTypeEnum().getFullText(holder.itemView.getResources()));

                holder.itemView.setOnClickListener(new MigrationPrimeClickListener(CollectionMigrationsAdapter.this, migration, holder, 0));

                // The remove listener below is attached in both cases, but while the icon is GONE
                // it cannot be tapped.
                if (sharedPrefsRepository.isAdmin())
                    holder.ivRemove.setVisibility(View.VISIBLE);
                else holder.ivRemove.setVisibility(View.GONE);

                holder.ivRemove.setOnClickListener(new CollectionUserClickListener(CollectionMigrationsAdapter.this, migration, holder, 0));

                holder.itemView.setOnClickListener(new MigrationClickListener(CollectionMigrationsAdapter.this, migration, holder));
                holder.itemView.setOnLongClickListener(new MigrationLongClickListener(CollectionMigrationsAdapter.this, migration, holder));
            } catch (NullPointerException e) {
                // The catch is limited to NullPointerException, so other runtime errors from the
                // bind still propagate.
                e.printStackTrace();
                holder.tvType.setText(null);
                holder.ivRemove.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(null);
            }
        }
    }

    public void appendMigrations(ArrayList<CollectionMigrationEntity> newMigrations) {
        // Null or empty batches return before any change, and no notification is sent.
        if (newMigrations == null) return;
        if (newMigrations.size() == 0) return;
        int oldSize = migrations.size();

        migrations.addAll(newMigrations);
        // a full page may be followed by more: append a loading placeholder
        if (newMigrations.size() == 25)
            migrations.add(null);
        // From an empty list, a batch of 25 gives 26 entries and the range (0, 26). A batch of 24
        // adds no placeholder and reports (0, 24).
        notifyItemRangeInserted(oldSize, migrations.size() - oldSize);
    }

    @Override
    public int getItemCount() {
        return migrations.size();
    }

    @Override
    public int getItemViewType(int position) {
        return migrations.get(position) == null ? 0 : 1;
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ButterKnife.bind fills these fields through
     * CollectionMigrationsAdapter$PrimeViewHolder_ViewBinding.
     */
    public static class PrimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prime) public ImageView ivPrime;
        @BindView(R.id.tv_name) public TextView tvName;
        @BindView(R.id.tv_type) public TextView tvType;
        @BindView(R.id.tv_score) public TextView tvScore;
        @BindView(R.id.iv_remove) public ImageView ivRemove;

        public PrimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
