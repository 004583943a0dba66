package app.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BannerBinding;

/**
 * Banner row; bannerView is set by BannerAdapter.createView, and currentPosition starts at 0.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public int currentPosition;
    public BannerBinding binding;
    public View bannerView;

    static {
        DEFAULT_TYPE = 0;
    }

    public BannerViewHolder(BannerBinding binding) {
        super(binding.getRoot());
        currentPosition = 0;
        this.binding = binding;
    }
}
