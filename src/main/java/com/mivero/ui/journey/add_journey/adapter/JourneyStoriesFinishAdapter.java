/*
 * Shows journey stories as rows, one per entry in stories, each with the check-in business's local
 * name and a preview picture. On bind, the adapter walks the check-in's media. The first photo is
 * loaded and ends the walk, while other media load a video thumbnail or frame that a later load
 * replaces. Tapping remove opens a yes/no dialog whose yes button hands the story and its position
 * to DeleteConfirmListener.
 */
package com.mivero.ui.journey.add_journey.adapter;

import formatting.DurationFormatter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.ui.journey.edit.JourneyEditActivity;

import app.media2.ImageUtils;

import java.util.ArrayList;

import app.listeners3.AppCallbacks;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import business.actions.DeleteConfirmListener;
import business.actions.DismissListener;

public class JourneyStoriesFinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only onRemoveClick reads this field. It must be an AppCallbacks whose target is a
     * JourneyEditActivity, or the casts there fail.
     */
    public StoryActionListener listener;
    /**
     * Row positions index this list directly, and getItemCount reports its size.
     */
    public ArrayList<JourneyStoryEntity> stories = new ArrayList<>();

    public interface StoryActionListener {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_media)
        public ImageView ivMedia;
        @BindView(R.id.tv_title)
        public TextView tvText;

        public MyViewHolder(View view) {
            super(view);
            // Resolves this holder's _ViewBinding class, which fills ivMedia and tvText and wires
            // the tv_remove click to onRemoveClick.
            ButterKnife.bind(this, view);
        }


        @OnClick({R.id.tv_remove})
        public void onRemoveClick() {
            // The story is captured before the dialog opens, so the delete later acts on the entry
            // that sat at this position when the row was tapped.
            JourneyStoryEntity story = stories.get(getAdapterPosition());
            int adapterPosition = getAdapterPosition();
            JourneyEditActivity activity = (JourneyEditActivity) ((AppCallbacks) listener).target;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.delete_story);
            builder.setMessage(R.string.are_you_sure);
            builder.setNegativeButton(R.string.no, DismissListener.dismissJourneyEdit);
            // The delete runs only on a positive answer; the story, its position and a fixed code
            // of 2 go to DeleteConfirmListener.
            builder.setPositiveButton(R.string.yes, new DeleteConfirmListener(activity, story, adapterPosition, 2));
            builder.create().show();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(n_2.inflate(viewGroup, R.layout.item_story_journey_finish, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        JourneyStoryEntity journeyStoryEntity = this.stories.get(i);
        // Each story needs a check-in with a business, since this chain is dereferenced without
        // checks.
        myViewHolder.tvText.setText(journeyStoryEntity.getCheckIn().getBusiness().getLocalName());
        RequestBuilder<Bitmap> requestBuilder;
        BaseRequestOptions thumbnailOptions;
        // With no media any pending load is cancelled and the image view is emptied, so a
        // recycled row does not keep the previous story's picture.
        if (journeyStoryEntity.getCheckIn().getMedias().size() > 0) {
            // For example, media [video A, video B, photo C] loads A, then B, then C and returns.
            // Each into on ivMedia replaces the earlier request, so C is shown. With [video A,
            // video B], B is shown.
            for (MinimalMediaEntity minimalMediaEntity : journeyStoryEntity.getCheckIn().getMedias()) {
                if (minimalMediaEntity.isPhoto()) {
                    // Returning skips all later media, so no later load can replace the photo.
                    DurationFormatter.build(minimalMediaEntity, Glide.with(myViewHolder.itemView.getContext())).apply(ImageUtils.photoOptions()).into(myViewHolder.ivMedia);
                    return;
                }
                // A null or empty thumbnail name falls back to decoding the media file itself.
                // frame(1000L) asks Glide for the frame 1000 microseconds, i.e. 1 ms, into the
                // video.
                if (minimalMediaEntity.getThumbnail() == null || minimalMediaEntity.getThumbnail().equals("")) {
                    requestBuilder = Glide.with(myViewHolder.tvText.getContext()).asBitmap().load(ImageUtils.mediaUri(minimalMediaEntity.getMediaName()));
                    thumbnailOptions = new RequestOptions()
                            .frame(1000L);
                } else {
                    requestBuilder = Glide.with(myViewHolder.tvText.getContext()).asBitmap().load(ImageUtils.thumbnailUri(minimalMediaEntity.getThumbnail()));
                    thumbnailOptions = ImageUtils.thumbnailOptions();
                }
                requestBuilder.apply(thumbnailOptions).into(myViewHolder.ivMedia);
            }
        } else {
            Glide.with(myViewHolder.itemView.getContext()).clear(myViewHolder.ivMedia);
            myViewHolder.ivMedia.setImageDrawable(null);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return stories.size();
    }
}
