package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeeAllListBinding6;

/**
 * Holds a SeeAllListBinding6 row; the root view comes from binding.X.
 */
public class PrimeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public SeeAllListBinding6 binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public PrimeViewHolder(SeeAllListBinding6 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
