/*
 * Drives a grid of check-in pictures from the pictures list and binds every row the same way. Each
 * row gets a caption, a business marker and a multi or video badge, and its first media loads
 * through Fresco for photos or as a Glide video frame. Only the layout differs: getItemViewType
 * gives every third row, offset by profileViewType, the profile layout, and the rest get the
 * around layout. Both layouts use MyViewHolder. addPictures and removePicture edit the list and
 * notify the RecyclerView.
 */
package com.mivero.ui.profile.adapter;

import app.collection.CollectionUtils;
import app.media.pager.ItemClickListener;
import app.media2.ImageUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import formatting.DurationFormatter;

import android.graphics.Bitmap;
import android.net.Uri;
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
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.NotificationAction;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

public class ProfilePictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The listener is checked at bind time. When it is null, this bind attaches no click handler.
     */
    public PictureClickListener clickListener;
    /**
     * Chooses which rows use the profile layout. getItemViewType compares it against position % 3.
     */
    public int profileViewType = 1;
    public ArrayList<CheckinEntity> pictures = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every view type creates a MyViewHolder, so this cast holds for all rows. Entries must be
        // non-null because each one is dereferenced.
        final MyViewHolder pictureHolder = (MyViewHolder) holder;
        CheckinEntity entity = pictures.get(position);
        if (CollectionUtils.hasBusinessId(pictures.get(position), "0000000000000000000")) {
            pictureHolder.tvText.setText("");
        } else {
            DurationFormatter.formatInto(entity, pictureHolder.tvText);
        }
        ArrayList<MinimalMediaEntity> mediaList = entity.getMedias();
        // The first media must exist, since an empty media list throws here.
        MinimalMediaEntity media = mediaList.get(0);
        // Each branch sets both badges so a recycled row is reset. Several media show the multi
        // badge, a single non-photo shows the video badge, and a single photo shows neither.
        if (mediaList.size() > 1) {
            pictureHolder.ivMulti.setVisibility(View.VISIBLE);
            pictureHolder.ivVideo.setVisibility(View.GONE);
        } else if (!media.isPhoto()) {
            pictureHolder.ivMulti.setVisibility(View.GONE);
            pictureHolder.ivVideo.setVisibility(View.VISIBLE);
        } else {
            pictureHolder.ivMulti.setVisibility(View.GONE);
            pictureHolder.ivVideo.setVisibility(View.GONE);
        }
        // When this passes, getBusiness() must be non-null for the icon URL. The other branch
        // clears both the text and the marker so a recycled row shows no stale values.
        if (!CollectionUtils.hasBusinessId(entity, "0000000000000000000")) {
            DurationFormatter.formatInto(entity, pictureHolder.tvText);
            Glide.with(pictureHolder.itemView)
                    .load(ImageUtils.getImageUrl(entity.getBusiness().getIcon()))
                    .into(pictureHolder.ivMarker);
        } else {
            pictureHolder.tvText.setText("");
            Glide.with(pictureHolder.itemView).clear(pictureHolder.ivMarker);
            pictureHolder.ivMarker.setImageResource(0);
        }
        if (media.isPhoto()) {
            // A leftover Glide frame load is cancelled before Fresco takes over the view.
            Glide.with(pictureHolder.itemView).clear(pictureHolder.ivPicture);
            ImageRequestBuilder imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ImageUtils
                    .getImageUrl(media.getMediaName())));
            imageRequest.setProgressiveRenderingEnabled(true);
            ImageRequest request = imageRequest.build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setImageRequest(request);
            controllerBuilder.setOldController(pictureHolder.ivPicture.getController());
            DraweeController controller = controllerBuilder.build();
            pictureHolder.ivPicture.setController(controller);
        } else if (media.isVideo()) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(pictureHolder.itemView).asBitmap();
            requestBuilder.load(ImageUtils.getVideoUrl(media.getMediaName()));
            // frame(1) requests the frame at 1 microsecond, and the loading animation shows until
            // it arrives.
            requestBuilder.apply(new RequestOptions().placeholder(R.drawable.loading_animation).frame(1)).into(pictureHolder.ivPicture);
        }
        if (clickListener != null) {
            // The position passed here is fixed at bind time.
            pictureHolder.itemView.setOnClickListener(new ItemClickListener(this, entity, position, 4));
        }
    }

    public void addPictures(ArrayList<CheckinEntity> entities) {
        // The start index is taken before appending. A null list returns without change, and an
        // empty list notifies zero items. Example: 6 pictures plus 2 gives
        // notifyItemRangeInserted(6, 2).
        int position = pictures.size();
        if (entities == null) return;
        pictures.addAll(entities);
        notifyItemRangeInserted(position, entities.size());
    }

    /** Drops the picture at position; an index out of range is ignored. */
    public void removePicture(int position) {
        if (position < 0 || position >= pictures.size()) return;
        pictures.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With profileViewType 1, positions 1, 4 and 7 give 1 (profile layout) and positions 0, 2
        // and 3 give 0 (around layout). With 0, every row returns 0, which then equals
        // profileViewType, so all rows use the profile layout. A value outside 0 to 2 never
        // matches, so all rows use the around layout.
        return (position % 3 == profileViewType) ? profileViewType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == profileViewType) {
            View view = n_2.inflate(parent, R.layout.item_explorer_profile, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = n_2.inflate(parent, R.layout.item_explorer_around, parent, false);
            return new MyViewHolder(view);
        }
    }

    public interface PictureClickListener {
        void onPictureClick(NotificationAction action, int position, String value);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)
        public SimpleDraweeView ivPicture;
        @BindView(R.id.iv_marker)
        public ImageView ivMarker;
        @BindView(R.id.iv_multi)
        public ImageView ivMulti;
        @BindView(R.id.iv_video)
        public ImageView ivVideo;
        @BindView(R.id.tv_text)
        public TextView tvText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
