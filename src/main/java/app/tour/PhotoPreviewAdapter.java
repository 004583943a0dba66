/*
 * Shows photos loaded from strings with Glide and marks one selected position with an overlay
 * image view. setSelectedPosition moves the mark by refreshing only the old and new rows. Each
 * row's click goes to a TourClickListener that holds the adapter, the holder and the photo string.
 */
package app.tour;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.callbacks.EntityQueryCallback;
import app.databinding.ImageProfileBinding;
import app.media2.ImageUtils;
import app.viewholders.TourClickListener;

import java.util.ArrayList;

public class PhotoPreviewAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> photos;
    /**
     * Index of the marked photo. It is not range-checked, so a value outside 0 to size minus one
     * marks no row.
     */
    public int selectedPosition;
    public EntityQueryCallback listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageProfileBinding binding = ImageProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhotoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        String item = photos.get(position);
        // Loads the string with the options from ImageUtils.photoOptions() into the shapeable
        // image view.
        Glide.with(photoHolder.itemView).load(item).apply(ImageUtils.photoOptions()).into(photoHolder.binding.shapeableImage);
        // The overlay is set in both directions because recycled holders would otherwise keep a
        // mark from an earlier row.
        photoHolder.binding.image.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        photoHolder.itemView.setOnClickListener(new TourClickListener(this, photoHolder, item, 1));
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageProfileBinding binding;
        public PhotoViewHolder(ImageProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PhotoPreviewAdapter(ArrayList<String> photos, int selectedPosition) {
        this.photos = photos;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Stores the new index, then notifies both the old and new positions so each is rebound.
     * Moving from 2 to 5 rebinds rows 2 and 5 and clears the mark on row 2; if the two are equal,
     * that row is notified twice.
     */
    public void setSelectedPosition(int selectedPosition) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        this.notifyItemChanged(oldPosition);
        this.notifyItemChanged(this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
