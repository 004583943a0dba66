/*
 * Shows a list of strings as tappable rows. Each tap is handed to a DispatchingClickListener
 * created with this adapter, the row's string and a fixed int. backgroundView is hidden on the
 * last row and shown on every other row. The constructor keeps the caller's list as given.
 */
package app.sheba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

import addbusiness.DispatchingClickListener;

import app.databinding.HeaderItemBinding;

import java.util.ArrayList;

public class ShebaAdapter extends RecyclerView.Adapter {

    /**
     * Its type declares no methods. The adapter itself never reads this field.
     */
    public ShebaItemListener listener;
    public final ArrayList<String> items;

    public ShebaAdapter(ArrayList<String> list) {
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        HeaderItemBinding binding = (HeaderItemBinding)
                androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_sheba, parent, false);
        return new ShebaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ShebaViewHolder vh = (ShebaViewHolder) holder;

        // Reads the item by the holder's layout position. The string shown is the same one given
        // to the click listener.
        String item = items.get(vh.getLayoutPosition());


        vh.binding.titleText.setText(item);

        vh.itemView.setOnClickListener(new DispatchingClickListener(this, item, 11));

        // With 4 items, only position 3 hides backgroundView. The else branch restores VISIBLE,
        // because a recycled holder may come from a former last row.
        if (vh.getLayoutPosition() == items.size() - 1) {
            vh.binding.backgroundView.setVisibility(View.GONE);
        } else {
            vh.binding.backgroundView.setVisibility(View.VISIBLE);
        }
    }

    public interface ShebaItemListener {

    }

    public static class ShebaViewHolder extends RecyclerView.ViewHolder {
        public HeaderItemBinding binding;

        public ShebaViewHolder(HeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
