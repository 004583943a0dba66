/*
 * Lists WalletRequestEntity rows showing the formatted amount, the account number, a status title
 * and icon, and the last update time. A tap on a row goes to a WalletActionClickListener built
 * with this adapter, the item, the holder and a fixed int. items starts empty. clear() empties it
 * and redraws every row.
 */
package app.sheba.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.wallet.WalletRequestEntity;

import app.databinding.IconTextBinding;

import app.listeners4.WalletActionClickListener;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class WalletRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<WalletRequestEntity> items = new ArrayList<>();
    public WalletRequestListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        IconTextBinding binding = (IconTextBinding)
                androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_request, parent, false);
        return new WalletRequestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Looks the item up by the holder's layout position before casting the holder. The item
        // and the holder passed to the click listener therefore refer to the same row.
        final WalletRequestEntity item = items.get(viewHolder.getLayoutPosition());
        WalletRequestViewHolder holder = (WalletRequestViewHolder) viewHolder;

        holder.binding.titleText.setText(ImageUtils.formatAmount(item.getAmount()));
        holder.binding.subtitleText.setText(item.getShabaAccountNumber());
        holder.binding.detailText.setText(item.getStatusTitle());
        // getStatusIcon() is used directly as a drawable resource id, so it must name a valid
        // resource.
        holder.binding.iconImage.setImageResource(item.getStatusIcon());
        holder.binding.footerText.setText(item.getLastUpdateTimeString());
        holder.itemView.setOnClickListener(new WalletActionClickListener(this, item, viewHolder, 2));
    }

    /**
     * Redraws all rows after emptying, so no stale rows stay visible.
     */
    public void clear(){
        items.clear();
        notifyDataSetChanged();
    }

    public interface WalletRequestListener {

    }

    public static class WalletRequestViewHolder extends RecyclerView.ViewHolder {
        public IconTextBinding binding;

        public WalletRequestViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
