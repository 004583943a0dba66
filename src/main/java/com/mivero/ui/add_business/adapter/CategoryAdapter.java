/*
 * Shows a list of categories as rows, each with a localized name and an icon loaded by Glide, and
 * reports a tapped row's category to an optional listener. Callers fill the public categories list
 * and set listener directly. onCreateViewHolder inflates a row whose holder is bound through
 * ButterKnife, and onBindViewHolder fills it from the list entry at that position.
 */
package com.mivero.ui.add_business.adapter;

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
import com.mivero.domainv2.entities.common.CategoryEntity;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    public ArrayList<CategoryEntity> categories = new ArrayList<>();
    public CategoryClickListener listener = null;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CategoryEntity category = categories.get(position);
        holder.tvName.setText(category.getLocalName());
        // The child text is hidden on every bind, so a recycled row never shows one.
        holder.tvChild.setVisibility(View.GONE);
        Glide.with(holder.ivImage)
                .load(category.getIcon())
                .into(holder.ivImage);
        // The lambda captures the entity rather than the position, and it checks listener only
        // when tapped, so a listener set after binding still receives the tap.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null)
                listener.onCategorySelected(category);
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        public TextView tvName;
        @BindView(R.id.tv_child)
        public TextView tvChild;
        @BindView(R.id.iv_image)
        public ImageView ivImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CategoryClickListener {
        void onCategorySelected(CategoryEntity category);
    }

}
