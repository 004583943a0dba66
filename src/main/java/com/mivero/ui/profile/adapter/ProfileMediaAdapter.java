/*
 * Drives a grid of check-in media tiles from the checkins list. A null entry renders as a more
 * tile and any other entry as a media tile. Binding a media tile sets its caption and business
 * marker, picks a multi or video badge from the media list, and loads the first media. Photos go
 * through Fresco with progressive rendering, and videos are shown as a Glide bitmap frame. Tapping
 * the more tile opens MediaCheckinsActivity from the hosting business activity, passing the
 * check-ins that carry a user as one JSON string.
 */
package com.mivero.ui.profile.adapter;

import app.collection.CollectionUtils;
import app.business.menu.MediaItemClickListener;
import app.media2.ImageUtils;
import business.actions.BusinessPartiesListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import formatting.DurationFormatter;

import android.content.Intent;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.activity.MediaCheckinsActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

public class ProfileMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MediaClickListener clickListener;
    /**
     * Null entries are allowed and count as rows. Each one becomes a more tile.
     */
    public ArrayList<CheckinEntity> checkins = new ArrayList<>();
    /**
     * When set, this must be a BusinessPartiesListener, because onSeeAllToursClick casts it.
     */
    public MediaMoreListener moreListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 1) {
            final MyViewHolder mediaHolder = (MyViewHolder) holder;
            CheckinEntity entity = checkins.get(position);
            // A later check on the same id string sets the final text and marker.
            if (CollectionUtils.hasBusinessId(checkins.get(position), "0000000000000000000")) {
                mediaHolder.tvText.setText("");
            } else {
                DurationFormatter.formatInto(entity, mediaHolder.tvText);
            }
            ArrayList<MinimalMediaEntity> mediaList = entity.getMedias();
            // A check-in needs at least one media, since an empty media list throws
            // IndexOutOfBoundsException here.
            MinimalMediaEntity media = mediaList.get(0);
            // Both badges get a visibility in every branch, so a recycled tile never keeps a stale
            // badge. With several media the multi badge wins whatever the first item is, for
            // example two photos. One video shows the video badge, and one photo shows neither.
            if (mediaList.size() > 1) {
                mediaHolder.ivMulti.setVisibility(View.VISIBLE);
                mediaHolder.ivVideo.setVisibility(View.GONE);
            } else if (!media.isPhoto()) {
                mediaHolder.ivMulti.setVisibility(View.GONE);
                mediaHolder.ivVideo.setVisibility(View.VISIBLE);
            } else {
                mediaHolder.ivMulti.setVisibility(View.GONE);
                mediaHolder.ivVideo.setVisibility(View.GONE);
            }
            // A check-in that fails the hasBusinessId test must have a business, because its icon
            // is read from getBusiness().
            if (!CollectionUtils.hasBusinessId(entity, "0000000000000000000")) {
                DurationFormatter.formatInto(entity, mediaHolder.tvText);
                Glide.with(mediaHolder.itemView)
                        .load(ImageUtils.getImageUrl(entity.getBusiness().getIcon()))
                        .into(mediaHolder.ivMarker);
            } else {
                mediaHolder.tvText.setText("");
                // Clearing the Glide request first stops a pending icon load from landing on the
                // recycled marker. setImageResource(0) then empties it.
                Glide.with(mediaHolder.itemView).clear(mediaHolder.ivMarker);
                mediaHolder.ivMarker.setImageResource(0);
            }
            if (media.isPhoto()) {
                // This cancels any Glide video-frame load left on this view by an earlier bind, so
                // that load cannot overwrite the Fresco image.
                Glide.with(mediaHolder.itemView).clear(mediaHolder.ivPicture);
                ImageRequestBuilder imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ImageUtils
                        .getImageUrl(media.getMediaName())));
                imageRequest.setProgressiveRenderingEnabled(true);
                ImageRequest request = imageRequest.build();
                PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
                controllerBuilder.setImageRequest(request);
                // Handing over the old controller lets Fresco reuse it for the recycled view.
                controllerBuilder.setOldController(mediaHolder.ivPicture.getController());
                DraweeController controller = controllerBuilder.build();
                mediaHolder.ivPicture.setController(controller);
            } else if (media.isVideo()) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(mediaHolder.itemView).asBitmap();
                requestBuilder.load(ImageUtils.getVideoUrl(media.getMediaName()));
                // frame(1) asks Glide for the video frame at 1 microsecond. The loading animation
                // shows until that frame decodes.
                requestBuilder.apply(new RequestOptions().placeholder(R.drawable.loading_animation).frame(1)).into(mediaHolder.ivPicture);
            }
            // The listener is checked at bind time. One set later affects only tiles bound
            // afterwards, and a recycled holder keeps any listener it got before.
            if (clickListener != null) {
                mediaHolder.itemView.setOnClickListener(new MediaItemClickListener(this, entity, position, 3));
            }
        }
    }

    @Override
    public int getItemCount() {
        return checkins.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type 0 (more tile) and anything else gives type 1 (media tile).
        // onBindViewHolder fills only type 1.
        if (checkins.get(position) == null) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = n_2.inflate(parent, R.layout.item_explorer_more_media, parent, false);
            return new MoreViewHolder(view);
        } else {
            View view = n_2.inflate(parent, R.layout.item_explorer, parent, false);
            return new MyViewHolder(view);
        }
    }

    public interface MediaClickListener {
    }

    public interface MediaMoreListener {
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

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        public MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_more)
        public void onSeeAllToursClick() {
            // Without a moreListener the click does nothing.
            MediaMoreListener listener = ProfileMediaAdapter.this.moreListener;
            if (listener != null) {
                // Any other MediaMoreListener implementation throws ClassCastException here. The
                // cast listener's activity supplies the business id and the source list.
                BusinessActivity activity = ((BusinessPartiesListener) listener).activity;
                QueryType queryType = QueryType.BUSINESS;
                SortType sortType = SortType.DATE;
                String businessId = activity.business.getId();
                // Check-ins are read from the activity's feed adapter's media adapter, not from
                // this adapter instance.
                ProfileMediaAdapter adapter = activity.feedAdapter.mediaAdapter;
                // only check-ins that carry a user are passed on
                ArrayList<CheckinEntity> userCheckins = new ArrayList<>();
                // Null more-tile entries are skipped as well. For example, [A with user, null, B
                // without user] yields [A].
                for (CheckinEntity checkin : adapter.checkins) {
                    if (checkin != null && checkin.getUser() != null) {
                        userCheckins.add(checkin);
                    }
                }
                String hashtag = "".replaceAll("\\s+", "").replaceAll("#", "");
                // The result returns to the activity under request code DELETE_CHECKIN_ACTIVITY.
                // The filtered check-ins travel as one Gson JSON string in the checkins extra,
                // together with position 0 and onlyMedia true.
                activity.startActivityForResult(new Intent(activity, MediaCheckinsActivity.class).putExtra("queryType", queryType)
                        .putExtra("sortType", sortType).putExtra("userId", "").putExtra("business-id", businessId)
                        .putExtra("hashtag", hashtag).putExtra("position", 0).putExtra("onlyMedia", true)
                        .putExtra("metaTag", "").putExtra("minDistance", 0).putExtra("maxDistance", 0)
                        .putExtra("latitude", 0.0).putExtra("longitude", 0.0).putExtra("checkins", new Gson().toJson(userCheckins)),
                        ConstRequest.DELETE_CHECKIN_ACTIVITY);
            }
        }
    }
}
