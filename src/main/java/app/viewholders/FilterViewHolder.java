package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeeAllListBinding9;

/**
 * Holds a SeeAllListBinding9 row; the root view comes from binding.X.
 */
public class FilterViewHolder extends RecyclerView.ViewHolder {
    public SeeAllListBinding9 binding;

    public FilterViewHolder(SeeAllListBinding9 given) {
        super(given.getRoot());
        binding = given;
    }
}
