package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeeAllListBinding10;

/**
 * Holds a SeeAllListBinding10 row for a category; the root view comes from binding.X.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public SeeAllListBinding10 binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public CategoryViewHolder(SeeAllListBinding10 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
