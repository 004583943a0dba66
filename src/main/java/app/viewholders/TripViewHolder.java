package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeeAllListBinding3;

/**
 * Holds a SeeAllListBinding3 row; the root view comes from binding.X.
 */
public class TripViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public SeeAllListBinding3 binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public TripViewHolder(SeeAllListBinding3 given) {
        super(given.getRoot());
        binding = given;
    }
}
