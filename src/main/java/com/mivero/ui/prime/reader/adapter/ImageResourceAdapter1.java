/*
 * Shows book resources as two row kinds: MEDIA items as images, and every other item as a
 * contained entity with a formatted label and an image. Both kinds inflate the same layout and
 * differ only in holder class. addResources appends items and notifies only the new range.
 * Contained rows choose their label string and Glide options by the contained entity's type, and
 * any type other than BUSINESS or TOUR is handled like a user.
 */
package com.mivero.ui.prime.reader.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.BookResourceEntity;
import com.mivero.domainv2.entities.common.prime.ContainedEntity;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.Locale;

import app.click.ItemClickListener;

import clicks.MediaClickListener;

public class ImageResourceAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<BookResourceEntity> resources = new ArrayList<>();
    public EntityQueryCallback listener;

    public void addResources(ArrayList<BookResourceEntity> resources) {
        // resources must not be null, because ArrayList.addAll throws NullPointerException before
        // anything is notified; with 2 rows and 4 added, positions 2 to 5 are reported.
        int startPosition = this.resources.size();
        this.resources.addAll(resources);
        notifyItemRangeInserted(startPosition, resources.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only MEDIA is told apart; USER and every other type map to 1.
        if (resources.get(position).getEntityType() == EntityType.MEDIA)
            return 0;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate item_resource_image1, so that layout must hold tv_name as well as
        // iv_image for ContainedViewHolder's binding to succeed.
        if (viewType == 1) {
            final View view = n_2.inflate(parent, R.layout.item_resource_image1, parent, false);
            return new ContainedViewHolder(view);
        } else {
            final View view = n_2.inflate(parent, R.layout.item_resource_image1, parent, false);
            return new MediaViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            Glide.with(holder.itemView)
                    .load(ImageUtils.getMediaUrl(resources.get(position).getMediaEntity().getMediaName()))
                    .apply(ImageUtils.mediaOptions())
                    .into(mediaViewHolder.ivImage);
            // Uses the two-argument MediaClickListener, with no trailing code such as the 0 that
            // ImageResourceAdapter passes.
            mediaViewHolder.ivImage.setOnClickListener(new MediaClickListener(this, position));
        } else {
            ContainedViewHolder containedViewHolder = (ContainedViewHolder) holder;
            ContainedEntity entity = resources.get(position).getContainedEntity();

            // an empty model is loaded, so the image comes from the type's options
            if (entity.getEntityType() == EntityType.BUSINESS) {
                // The label uses the localized resource_place string as a format, with the title
                // as its single argument, formatted under the default locale.
                containedViewHolder.tvName.setText(String.format(Locale.getDefault(), containedViewHolder.tvName.getContext().getString(R.string.resource_place), entity.getTitle()));
                RequestBuilder builder = Glide.with(holder.itemView).asDrawable();
                builder = builder.load("");
                builder.apply(ImageUtils.businessOptions())
                        .into(containedViewHolder.ivImage);
            } else if (entity.getEntityType() == EntityType.TOUR) {
                containedViewHolder.tvName.setText(String.format(Locale.getDefault(), containedViewHolder.tvName.getContext().getString(R.string.resource_tour), entity.getTitle()));
                RequestBuilder builder = Glide.with(holder.itemView).asDrawable();
                builder = builder.load("");
                builder.apply(ImageUtils.tourOptions())
                        .into(containedViewHolder.ivImage);
            } else {
                // This branch takes USER and any contained type other than BUSINESS or TOUR, so
                // all of them get the resource_user label and userOptions.
                containedViewHolder.tvName.setText(String.format(Locale.getDefault(), containedViewHolder.tvName.getContext().getString(R.string.resource_user), entity.getTitle()));
                RequestBuilder builder = Glide.with(holder.itemView).asDrawable();
                builder = builder.load("");
                builder.apply(ImageUtils.userOptions())
                        .into(containedViewHolder.ivImage);
            }

            // Only the image is clickable here; the listener is the app.click ItemClickListener,
            // given the entity, the position and 1.
            containedViewHolder.ivImage.setOnClickListener(new ItemClickListener(this, entity, position, 1));
        }
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;

        public MediaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bound against item_resource_image1, the same layout that MediaViewHolder uses.
     */
    public static class ContainedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ContainedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
