/*
 * Renders a grid of check-ins in which each cell shows the first media of its check-in. Photos
 * load through Fresco's pipeline with progressive rendering. Videos show a single frame that Glide
 * fetches as a bitmap. A click handler is attached only when listener is set at bind time.
 * Failures from null fields or an empty media list are caught and logged, so one bad check-in does
 * not stop the list from binding.
 */
package app.profile.feed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import app.databinding.AvatarBinding;

import app.media2.ImageUtils;

import app.ui.listeners4.DispatchClickListener;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.bumptech.glide.request.RequestOptions;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

public class CheckinGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, read by position on every bind and sized by getItemCount. After changing it,
     * callers must notify the adapter.
     */
    public ArrayList<CheckinEntity> checkins = new ArrayList<>();
    /**
     * Must be set before cells bind, because onBindViewHolder checks it when deciding whether to
     * attach a click handler.
     */
    public CheckinItemListener listener;

    public interface CheckinItemListener {
        void onCheckinClick(CheckinEntity checkin);
    }

    public class CheckinViewHolder extends RecyclerView.ViewHolder {
        public AvatarBinding binding;

        public CheckinViewHolder(AvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type is used, so onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckinViewHolder((AvatarBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_checkin_grid, parent, false, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckinViewHolder checkinHolder = (CheckinViewHolder)holder;
        try {
            CheckinEntity checkin = checkins.get(position);
            ArrayList<MinimalMediaEntity> medias = checkin.getMedias();
            // Throws IndexOutOfBoundsException for a check-in with no media; it is
            // caught below along with NullPointerException.
            MinimalMediaEntity multimedia = medias.get(0);
            if (medias.size() <= 1) {
                multimedia.isPhoto();
            }
            if (multimedia.isPhoto()) {
                // Clears any pending Glide load on the same view first. Otherwise an earlier
                // video-frame request on a recycled cell could finish later and overwrite the
                // Fresco photo.
                Glide.with(checkinHolder.itemView).clear(checkinHolder.binding.avatarImage);
                ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(
                        Uri.parse(ImageUtils.getPhotoUrl(multimedia.getMediaName())));
                requestBuilder.setProgressiveRenderingEnabled(true);
                ImageRequest request = requestBuilder.build();

                PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
                controllerBuilder.setImageRequest(request);
                // Handing over the view's old controller lets Fresco reuse it for the recycled
                // view.
                controllerBuilder.setOldController(checkinHolder.binding.avatarImage.getController());
                DraweeController controller = controllerBuilder.build();
                checkinHolder.binding.avatarImage.setController(controller);
            } else if (multimedia.isVideo()) {
                RequestBuilder<Bitmap> bitmapRequest = Glide.with(checkinHolder.itemView).asBitmap();
                bitmapRequest.load(ImageUtils.getVideoUrl(multimedia.getMediaName()));
                // frame(1L) asks Glide for the frame one microsecond into the video. The loading
                // animation stays visible until that frame is decoded.
                bitmapRequest.apply((new RequestOptions()
                                .placeholder(R.drawable.loading_animation))
                                .frame(1L))
                        .into(checkinHolder.binding.avatarImage);
            }

            // When listener is null, no click handler is set on this cell.
            if (listener != null) {
                checkinHolder.itemView.setOnClickListener(new DispatchClickListener(this, checkin, position, 3));
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return checkins.size();
    }
}
