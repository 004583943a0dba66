/*
 * Shows category tiles in a RecyclerView, each with a cover image and a localized name. addItems
 * appends a batch and, when the batch holds exactly six categories, also appends a null entry.
 * getItemViewType marks null entries as type 0, and onBindViewHolder blanks such a tile and
 * removes its click handler. Real categories get an ItemClickListener that carries the adapter,
 * the category and the bind position.
 */
package com.mivero.ui.prime.adapter;

import android.graphics.drawable.Drawable;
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
import com.mivero.domainv2.entities.common.prime.CategoryEntity;

import app.callbacks.EntityQueryCallback;

import app.media.pager.ItemClickListener;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class CatPrimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EntityQueryCallback listener;

    public ArrayList<CategoryEntity> items = new ArrayList<>();

    public void addItems(ArrayList<CategoryEntity> tmpItems) {
        if (tmpItems == null) return;
        int s = items.size();
        items.addAll(tmpItems);
        // For example, a batch of six on an empty list gives seven entries with the last one null,
        // while a batch of five gives five entries and no null.
        if (tmpItems.size() == 6) {
            this.items.add(null);
        }
        notifyItemRangeInserted(s, tmpItems.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns type 0 for the null entry and 1 for a category; onCreateViewHolder inflates the same
     * layout for both.
     */
    @Override
    public int getItemViewType(int p) {
        if (items.get(p) == null) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(n_2.inflate(viewGroup, R.layout.item_prime_cat, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        MyViewHolder catHolder = (MyViewHolder) holder;

        CategoryEntity cat = items.get(i);
        // The null entry clears the pending image load, empties the text and removes the click
        // listener, so a recycled tile keeps nothing from the category it showed before.
        if (cat == null) {
            Glide.with(catHolder.itemView.getContext()).clear(catHolder.ivCat);
            catHolder.tvName.setText(null);
            catHolder.itemView.setOnClickListener(null);
            return;
        }

        RequestBuilder<Drawable> requestBuilder;

        // The media URL is built only when both the cover and its media name exist, and the
        // category image options are used rather than the item ones.
        if (cat.getCover() != null && cat.getCover().getMediaName() != null) {
            requestBuilder = Glide.with(catHolder.itemView.getContext())
                    .load(ImageUtils.getMediaUrl(cat.getCover().getMediaName()));
        } else {
            requestBuilder = Glide.with(catHolder.itemView.getContext()).load("");
        }
        requestBuilder
                .apply(ImageUtils.categoryImageOptions())
                .into(catHolder.ivCat);

        catHolder.tvName.setText(cat.getLocalName());

        // i is the bind-time position, and the constant 2 is passed to ItemClickListener as given.
        catHolder.itemView.setOnClickListener(new ItemClickListener(this, cat, i, 2));
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cat)
        public ImageView ivCat;
        @BindView(R.id.tv_name)
        public TextView tvName;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
