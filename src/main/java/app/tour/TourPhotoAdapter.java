/*
 * Shows tour photos loaded from strings with Glide into bordered image views and overlays a marker
 * on the selected position. setSelectedPosition rebinds only the previously and newly selected
 * rows. Each row's click goes to an AdapterItemClickListener that holds the adapter, the holder
 * and the photo string.
 */
package app.tour;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.callbacks.EntityQueryCallback;
import app.databinding.ImageBorderBaseBinding;
import app.listeners4.AdapterItemClickListener;
import app.media2.ImageUtils;

import java.util.ArrayList;

public class TourPhotoAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> photos;
    /**
     * Index of the marked photo; not range-checked, so an out-of-range value marks no row.
     */
    public int selectedPosition;
    public EntityQueryCallback listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageBorderBaseBinding binding = ImageBorderBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TourPhotoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TourPhotoViewHolder photoHolder = (TourPhotoViewHolder) holder;
        String item = photos.get(position);
        // Loads the string with the options from ImageUtils.tourPhotoOptions() into the border
        // view.
        Glide.with(photoHolder.itemView).load(item).apply(ImageUtils.tourPhotoOptions()).into(photoHolder.binding.borderView);
        // Set in both branches so a recycled holder does not keep a marker from another position.
        photoHolder.binding.imageView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        photoHolder.itemView.setOnClickListener(new AdapterItemClickListener(this, photoHolder, item, 4));
    }

    public static class TourPhotoViewHolder extends RecyclerView.ViewHolder {
        public TourPhotoViewHolder(ImageBorderBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ImageBorderBaseBinding binding;
    }

    public TourPhotoAdapter(ArrayList<String> photos, int selectedPosition) {
        this.photos = photos;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Moving the selection from 0 to 3 rebinds rows 0 and 3, so row 0 loses the overlay and row 3
     * gains it. Equal values notify the same row twice.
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
