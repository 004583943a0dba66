/*
 * Shows a list of image strings, loading each one with Glide into a shapeable image view and
 * attaching a click listener for each item.
 */
package app.tour;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShapeableImageBinding;
import app.callbacks.EntityQueryCallback;
import app.listeners4.ClipboardActionClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {
    /**
     * Stores the caller's list reference, so changes made outside this class need an adapter
     * notification to appear.
     */
    public final ArrayList<String> images;
    public EntityQueryCallback listener;

    public ImageAdapter(ArrayList<String> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageAdapter.ImageViewHolder(ShapeableImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageAdapter.ImageViewHolder myHolder = (ImageAdapter.ImageViewHolder) holder;
        String image = images.get(position);
        // Loading into the view through Glide replaces whatever image a recycled holder was
        // showing with this position's image.
        Glide.with(myHolder.itemView.getContext()).load(image).into(myHolder.binding.shapeableImage);
        // A new listener on each bind carries this position's image string and holder.
        myHolder.itemView.setOnClickListener(new ClipboardActionClickListener(this, image, myHolder, 3));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    // ViewHolder class
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding whose root becomes the item view and whose shapeableImage receives the picture.
         */
        public ShapeableImageBinding binding;

        public ImageViewHolder(ShapeableImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
