package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeeAllRecyclerBinding;

/**
 * Holds a SeeAllRecyclerBinding row; the root view comes from binding.X.
 */
public class MediaViewHolder extends RecyclerView.ViewHolder {
    public SeeAllRecyclerBinding binding;

    public MediaViewHolder(SeeAllRecyclerBinding given) {
        super(given.X);
        binding = given;
    }
}
