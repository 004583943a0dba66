/*
 * Shows a list of media entries in a RecyclerView, where entries are only ever appended in batches
 * or all removed at once. Binding a row chooses its loader by media type. A photo gets a Fresco
 * controller for its CDN-adjusted address with progressive rendering. A video gets one
 * Glide-loaded bitmap frame, with the play icon shown. Tapping a row sends that row's position to
 * the listener given to setOnItemClickListener, which must be set before any row is tapped.
 */
package com.mivero.ui.gallery.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivero.R;
import com.mivero.domainv2.entities.common.MediaEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.utils.ViewUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

public class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryAdapter.MyViewHolder> {

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Backing list, and the only source for item count and binding.
     */
    private ArrayList<MediaEntity> entities = new ArrayList<>();
    private OnItemClickListener onItemClickListener = null;

    public ImageGalleryAdapter() {
    }

    public void addNewItems(ArrayList<MediaEntity> newItems){
        // An empty batch returns without notifying; a null batch throws on size().
        if (newItems.size() == 0){
            return;
        }
        // Appended items start at the old size: with 10 items and 5 new, this reports 5 inserted
        // starting at index 10.
        int indexStart = entities.size();
        entities.addAll(newItems);
        notifyItemRangeInserted(indexStart,newItems.size());
    }
    public void clear(){
        entities.clear();
        // Every position becomes invalid, so the whole list is refreshed rather than a range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Binding reads only the media name and photo flag, so the entry is handled through its
        // minimal type.
        MinimalMediaEntity minimalMediaEntity = entities.get(position);

        if (minimalMediaEntity.isPhoto()){
            holder.icPlay.setVisibility(View.GONE);
            // A recycled view may still have a Glide video-frame load pending from an earlier
            // binding. Clearing it stops that frame from replacing the Fresco image.
            Glide.with(holder.itemView).clear(holder.ivItem);
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(ViewUtils.cdnizeImage(minimalMediaEntity.getMediaName())))
                    .setProgressiveRenderingEnabled(true)
                    .build();

            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(holder.ivItem.getController())
                    .build();
            holder.ivItem.setController(controller);
        } else{
            holder.icPlay.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView)
                    .asBitmap()
                    .load(Uri.parse(ViewUtils.cdnizeVideo(minimalMediaEntity.getMediaName())))
                    .apply(new RequestOptions().frame(1L))
                    .into(holder.ivItem);
        }

        // The bind-time position stays correct because items are only appended after existing ones
        // or all cleared, which rebinds every row.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_gallery, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_item)
        SimpleDraweeView ivItem;
        @BindView(R.id.ic_play)
        ImageView icPlay;

        public MyViewHolder(View view) {
            super(view);
            // Fills ivItem and icPlay through the generated binding, so both can be used in
            // onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
