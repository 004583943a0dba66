/*
 * Lists a collection's migrations for admins, mixing real rows with loading rows. A null entry in
 * migrations marks a loading row: getItemViewType gives it type 0, onCreateViewHolder inflates the
 * loading layout for it, and binding leaves it untouched. Type 1 rows show the migration's cover,
 * title and type text. They show the remove icon only when prefs reports an admin, and they get
 * click and long-click listeners tied to this adapter.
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

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CollectionMigrationEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class AdminCollectionMigrationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CollectionItemChangeCallback collectionActions;
    public EntityQueryCallback migrationActions;
    /**
     * Null entries are placeholders for loading rows, not missing data; getPrimeMigrations skips
     * them.
     */
    public ArrayList<CollectionMigrationEntity> migrations = new ArrayList<>();
    public SharedPrefsRepository prefs;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only type 1 rows are bound, since a loading row has no fields to fill.
        if (holder.getItemViewType() == 1) {

            PrimeViewHolder primeViewHolder = (PrimeViewHolder) holder;
            PrimeEntity prime = migrations.get(position).getMigration();

            // A null anywhere in this block (prime, its type, prefs) raises NullPointerException.
            // It is caught and printed, so the row keeps whatever was set before the failure, and
            // the listeners below are still attached.
            try {
                // Loads the cover only when both the cover and its media name exist.
                if (prime.getCover() != null && prime.getCover().getMediaName() != null)
                    Glide.with(primeViewHolder.itemView.getContext())
                            .load(ImageUtils.getMediaUrl(prime.getCover().getMediaName()))
                            .apply(ImageUtils.getPrimeOptions())
                            .into(primeViewHolder.ivPrime);
                else
                    Glide.with(primeViewHolder.itemView.getContext())
                            .asDrawable().load("")
                            .apply(ImageUtils.getPrimeOptions())
                            .into(primeViewHolder.ivPrime);

                primeViewHolder.tvName.setText(prime.getTitle());
                primeViewHolder.tvType.setText(
                        prime.getTypeEnum().getFullText(primeViewHolder.itemView.getResources())
                );

                // Holders are recycled, so visibility is set in both branches.
                if (prefs.isAdmin()) {
                    primeViewHolder.ivRemove.setVisibility(View.VISIBLE);
                } else {
                    primeViewHolder.ivRemove.setVisibility(View.GONE);
                }

            /* set listeners */
                primeViewHolder.itemView.setOnClickListener(
                        new MigrationItemClickListener(this, prime, primeViewHolder));
                primeViewHolder.ivRemove.setOnClickListener(
                        new PrimeActionListener(this, prime, primeViewHolder, 0));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // Set outside the try so a row keeps its tap and long-press handlers even when filling
            // its content failed.
            primeViewHolder.itemView.setOnClickListener(
                    new PrimeRemoveListener(this, prime, primeViewHolder, 0));
            primeViewHolder.itemView.setOnLongClickListener(
                    new MigrationItemLongClickListener(this, prime, primeViewHolder)
            );
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of [m1, m2, null] gives types 1, 1, 0, so the last row shows the loading
        // layout.
        if (migrations.get(position) == null)
            return 0;
        else
            return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 gets the migration row layout.
        if (viewType == 0)
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_loading, parent, false));

        return new PrimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_collection_prime, parent, false));
    }

    @Override
    public int getItemCount() {
        return migrations.size();
    }

    /**
     * Appends the whole batch at the end, keeping its order; null or empty input does nothing.
     * Example: adding 4 to 6 shown announces positions 6 to 9 as new.
     */
    public void addMigrations(ArrayList<CollectionMigrationEntity> migrations) {
        if (migrations == null)
            return;
        if (migrations.size() == 0)
            return;

        int position = this.migrations.size();
        this.migrations.addAll(migrations);
        notifyItemRangeInserted(position, migrations.size());
    }

    /**
     * Skips the refresh when already empty. Otherwise it removes every row, loading rows included,
     * and redraws the whole list, since no single range is reported.
     */
    public void clearMigrations() {
        if (migrations.size() == 0)
            return;

        migrations.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns a new list, so changing it does not alter the rows. Example: [m1, null, m2] yields
     * the two migrations in order.
     */
    public ArrayList<PrimeEntity> getPrimeMigrations() {
        ArrayList<PrimeEntity> migrations = new ArrayList<>();
        for (CollectionMigrationEntity collectionMigrationEntity : this.migrations) {
            if (collectionMigrationEntity != null && collectionMigrationEntity.getMigration() != null)
                migrations.add(collectionMigrationEntity.getMigration());
        }
        return migrations;
    }

    public static class PrimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_prime)
        public ImageView ivPrime;
        @BindView(R.id.iv_remove)
        public ImageView ivRemove;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_type)
        public TextView tvType;

        public PrimeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the loading layout only; binding it sets no fields.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
