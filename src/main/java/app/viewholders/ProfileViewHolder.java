package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeeAllSectionBinding;

/**
 * Holds a SeeAllSectionBinding row; the root view comes from binding.X.
 */
public class ProfileViewHolder extends RecyclerView.ViewHolder {
    public SeeAllSectionBinding binding;

    public ProfileViewHolder(SeeAllSectionBinding given) {
        super(given.getRoot());
        binding = given;
    }
}
