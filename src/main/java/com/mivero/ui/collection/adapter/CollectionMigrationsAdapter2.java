/*
 * Lists CollectionMigrationEntity rows in a RecyclerView using the item_prime_collection2 layout,
 * with a null entry as a loading row. appendMigrations adds batches and notifies the inserted
 * range. getItemViewType maps null to type 0 and other entries to type 1, and onCreateViewHolder
 * picks the holder for that type. onBindViewHolder fills type 1 rows with title, entry text, type
 * text and cover, and attaches listeners that get this adapter, the migration and the holder. No
 * exception is caught while binding.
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

public class CollectionMigrationsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null entries are placeholders, so readers of this list must allow for null.
     */
    public ArrayList<CollectionMigrationEntity> migrations = new ArrayList<>();

    public CollectionItemChangeCallback migrationCallback;
    public EntityQueryCallback migrationListener;
    public SharedPrefsRepository sharedPrefsRepository;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Type 0 corresponds to a null entry and gets the loading layout. Anything else gets a
        // PrimeViewHolder.
        if (type == 0)
            return new LoadingViewHolder(n_2.inflate(parent, R.layout.item_loading, parent, false));
        return new PrimeViewHolder(n_2.inflate(parent, R.layout.item_prime_collection2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        if (holder_.getItemViewType() == 1) {
            PrimeViewHolder holder = (PrimeViewHolder) holder_;
            // There is no guard in this method, so a null PrimeEntity here, or a null type enum
            // below, throws out of onBindViewHolder.
            PrimeEntity migration = migrations.get(position).getMigration();

            holder.tvName.setText(migration.getTitle());

            // The description comes from the wrapping CollectionMigrationEntity, not from the
            // PrimeEntity.
            holder.tvDesc.setText(migrations.get(position).getText());

            holder.tvType.setText(migration.getTypeEnum().getFullText(holder.itemView.getResources()));

            holder.itemView.setOnClickListener(new MigrationsAdapter2ClickListener(this, migration, holder));

            RequestBuilder loader;
            // When a cover with a media name exists, the builder comes from n_2.loadPrimeCover
            // with a Glide manager for this row. Otherwise an empty-string drawable request is
            // used. Both paths then get primeOptions and load into ivPrime, so a recycled row gets
            // a new request.
            if (migration.getCover() != null && migration.getCover().getMediaName() != null)
                loader = androidx.fragment.app.n_2.loadPrimeCover(migration, Glide.
                        with(holder.itemView));
            else loader = Glide.
                        with(holder.itemView)
                        .asDrawable()
                        .load("");

            loader.apply(ImageUtils.primeOptions())
                    .into(holder.ivPrime);

            holder.itemView.setOnClickListener(new MigrationsAdapter2SafeClickListener(this, migration, holder));
            // The long-click listener receives the same adapter, migration and holder as the click
            // listener.
            holder.itemView.setOnLongClickListener(new MigrationsAdapter2LongClickListener(this, migration, holder));
        }
    }

    public void appendMigrations(ArrayList<CollectionMigrationEntity> newMigrations) {
        // Null or empty input leaves the list as it is and sends no notification.
        if (newMigrations == null) return;
        if (newMigrations.size() == 0) return;
        int oldSize = migrations.size();

        migrations.addAll(newMigrations);
        // a full page may be followed by more: append a loading placeholder
        if (newMigrations.size() == 25)
            migrations.add(null);
        // The range counts the placeholder. Starting empty, a batch of 25 gives 26 entries and the
        // range (0, 26). A batch of 12 gives (0, 12).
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
     * ButterKnife.bind fills these four fields through
     * CollectionMigrationsAdapter2$PrimeViewHolder_ViewBinding.
     */
    public static class PrimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prime) public ImageView ivPrime;
        @BindView(R.id.tv_name) public TextView tvName;
        @BindView(R.id.tv_type) public TextView tvType;
        @BindView(R.id.tv_desc) public TextView tvDesc;

        public PrimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
