/*
 * Fills a RecyclerView with twenty rows that all show the same remote image. onCreateViewHolder
 * inflates item_start_back into a MyViewHolder, whose constructor binds ivImage through
 * ButterKnife. onBindViewHolder then asks Glide to load the fixed image into that view. The
 * position argument is never read, so every row looks the same.
 */
package com.mivero.ui.login;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.mivero.R;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class BackImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView ivImage;

        public MyViewHolder(View view) {
            super(view);
            // Binding sets ivImage from the inflated view, and onBindViewHolder needs it to be
            // set.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        RequestBuilder<Drawable> load = Glide.with(holder.itemView.getContext())
                .asDrawable();
        load = load.load(network.ServerUrl.of("https://media-host.example/media/v1/image/c744fa26-0b5e-4c7a-9f98-415746cfb294"));


        // Both callbacks return false. In Glide this means the listener did not handle the event,
        // so Glide still puts the loaded drawable, or the error drawable, into the target itself.
        load.addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                return false;
            }
        });

        // The cast holds because onCreateViewHolder only creates MyViewHolder instances.
        load.into(((MyViewHolder) holder).ivImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new MyViewHolder(n_2.inflate(viewGroup, R.layout.item_start_back, viewGroup, false));
    }


    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data. StartActivity sets an item-view
        // cache of 1000, so all twenty item views can stay cached.
        return 20;
    }

}
