/*
 * Lists book resources in a RecyclerView with three row types: 0 for MEDIA, 2 for USER and 1 for
 * any other type. onCreateViewHolder picks a layout and holder class for each type.
 * onBindViewHolder then branches on the holder's type. It either loads the media URL, or shows the
 * contained entity's title with image options chosen by that entity's own type. Items come in
 * through setItems, which replaces the list, or addResources, which appends to it, and
 * ImageResourcesAdapter creates one of these adapters for each topic row.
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

import app.media.pager.ItemClickListener;

import clicks.MediaClickListener;

public class ImageResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backs every position and is read by all three overrides; setItems replaces it and
     * addResources extends it.
     */
    public ArrayList<BookResourceEntity> resources = new ArrayList<>();
    public EntityQueryCallback listener;

    /**
     * Replaces the list with the given resources; null empties it.
     */
    public void setItems(ArrayList<BookResourceEntity> items) {
        resources.clear();
        if (items != null) {
            resources.addAll(items);
        }
        // Clearing and refilling in one step moves positions both ways, so the whole set is
        // reported as changed instead of a range.
        notifyDataSetChanged();
    }

    public void addResources(ArrayList<BookResourceEntity> resources) {
        // A null list is ignored, and nothing is notified.
        if (resources == null)
            return;
        // Read before addAll: with 5 rows and 3 added, positions 5 to 7 are reported as inserted.
        int startPosition = this.resources.size();
        this.resources.addAll(resources);
        notifyItemRangeInserted(startPosition, resources.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the outer BookResourceEntity, while the image options in
        // onBindViewHolder come from the contained entity's own type, which is a separate value;
        // for example, a USER resource gets type 2 and the item_resource_image_user layout.
        if (resources.get(position).getEntityType() == EntityType.MEDIA)
            return 0;
        if (resources.get(position).getEntityType() == EntityType.USER)
            return 2;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 both yield a ContainedViewHolder and differ only in layout, and type 0,
        // the only other value getItemViewType returns, gets a MediaViewHolder.
        if (viewType == 1) {
            final View view = n_2.inflate(parent, R.layout.item_resource_image, parent, false);
            return new ContainedViewHolder(view);
        } else if (viewType == 2) {
            final View view = n_2.inflate(parent, R.layout.item_resource_image_user, parent, false);
            return new ContainedViewHolder(view);
        } else {
            final View view = n_2.inflate(parent, R.layout.item_resource_image1, parent, false);
            return new MediaViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView binds a holder only at a position of the type it was created for, so the
        // casts below match the holder class chosen in onCreateViewHolder.
        if (holder.getItemViewType() == 0) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            Glide.with(holder.itemView)
                    .load(ImageUtils.getMediaUrl(resources.get(position).getMediaEntity().getMediaName()))
                    .apply(ImageUtils.mediaOptions())
                    .into(mediaViewHolder.ivImage);
            // Each bind replaces the previous listener with a new MediaClickListener built from
            // this adapter, the position and 0.
            mediaViewHolder.ivImage.setOnClickListener(new MediaClickListener(this, position, 0));
        } else {
            ContainedViewHolder containedViewHolder = (ContainedViewHolder) holder;
            ContainedEntity entity = resources.get(position).getContainedEntity();
            containedViewHolder.tvName.setText(entity.getTitle());

            // an empty model is loaded, so the image comes from the type's options
            if (entity.getEntityType() == EntityType.BUSINESS) {
                RequestBuilder builder = Glide.with(holder.itemView).asDrawable();
                builder = builder.load("");
                builder.apply(ImageUtils.businessOptions())
                        .into(containedViewHolder.ivImage);
            } else if (entity.getEntityType() == EntityType.TOUR) {
                RequestBuilder builder = Glide.with(holder.itemView).asDrawable();
                builder = builder.load("");
                builder.apply(ImageUtils.tourOptions())
                        .into(containedViewHolder.ivImage);
            } else if (entity.getEntityType() == EntityType.USER) {
                RequestBuilder builder = Glide.with(holder.itemView).asDrawable();
                builder = builder.load("");
                builder.apply(ImageUtils.userOptions())
                        .into(containedViewHolder.ivImage);
            }
            else {
                // Any contained type other than BUSINESS, TOUR or USER falls back to
                // businessOptions, the same setup as BUSINESS.
                RequestBuilder builder = Glide.with(holder.itemView).asDrawable();
                builder = builder.load("");
                builder.apply(ImageUtils.businessOptions())
                        .into(containedViewHolder.ivImage);
            }

            // The whole row is the click target here, not just the image; the listener is the
            // app.media.pager ItemClickListener, given the entity, the position and 3.
            holder.itemView.setOnClickListener(new ItemClickListener(this, entity, position, 3));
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
     * Serves both the type 1 layout and the type 2 layout.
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
