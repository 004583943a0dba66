/*
 * Wraps the fallback item's root view as a row holder that binds nothing.
 */
package app.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FallbackItemBinding;

public class LayoutViewHolder extends RecyclerView.ViewHolder {
    public LayoutViewHolder(FallbackItemBinding binding) {
        super(binding.rootView);
    }
}
