/*
 * Shows the transactions followed by one extra trailing row. getItemCount reports items.size() +
 * 1, and getItemViewType marks the final position VIEW_LAST, so that row is inflated from
 * item_last_transaction and never bound to data. Every earlier position uses VIEW_NORMAL and shows
 * one transaction: a label and tinted icon that depend on whether it is a withdrawal, the
 * formatted amount, and optional reason and time lines. With an empty list, the adapter still
 * shows the single trailing row.
 */
package app.sheba.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.wallet.WalletTransactionEntity;
import com.mivero.domainv2.entities.enums.wallet.TransactionType;

import app.databinding.PlaceholderBinding;
import app.databinding.TransactionItemBinding;

import app.listeners4.ActivityActionClickListener;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class WalletTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<WalletTransactionEntity> items = new ArrayList<>();
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int VIEW_NORMAL = 0;
    private static final int VIEW_LAST = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEW_NORMAL gets the trailing-row layout.
        if (viewType == VIEW_NORMAL) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            TransactionItemBinding binding = (TransactionItemBinding)
                    androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_transaction, parent, false);
            return new TransactionViewHolder(binding);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            PlaceholderBinding binding = (PlaceholderBinding)
                    androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_last_transaction, parent, false);
            return new LastTransactionViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        // The instanceof check skips the trailing holder. For that row items.get would be out of
        // range: with 3 items the trailing row is at position 3, which equals items.size().
        if (viewHolder instanceof TransactionViewHolder) {
            final WalletTransactionEntity item = items.get(viewHolder.getLayoutPosition());
            TransactionViewHolder holder = (TransactionViewHolder) viewHolder;

            // WITHDRAW gets one fixed label and a minus icon tinted warning_500. Every other type,
            // including a null type, gets the other label and a plus icon tinted primary. SRC_IN
            // keeps the icon's shape and replaces its colour.
            if (item.getType() == TransactionType.WITHDRAW) {
                holder.binding.tvToman.setText("برداشت");
                holder.binding.ivType.setImageResource(R.drawable.minus);
                holder.binding.ivType.setColorFilter(viewHolder.itemView.getResources().getColor(R.color.warning_500), PorterDuff.Mode.SRC_IN);
            } else {
                holder.binding.tvToman.setText("واریز");
                holder.binding.ivType.setImageResource(R.drawable.ic_plus);
                holder.binding.ivType.setColorFilter(viewHolder.itemView.getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_IN);
            }

            holder.binding.tvAmount.setText(ImageUtils.formatAmount(item.getAmount()));
            holder.itemView.setOnClickListener(new ActivityActionClickListener(this, item, 11));


            // Shows the reason only when it is non-null and non-empty. Otherwise the line is set
            // to GONE, so a recycled row does not keep an earlier reason.
            if (item.getReason() != null && !item.getReason().equals("")) {
                holder.binding.tvReason.setVisibility(View.VISIBLE);
                holder.binding.tvReason.setText(item.getReason());

            } else {
                holder.binding.tvReason.setVisibility(View.GONE);
            }

            // Hides the time line when the time is null or 0, and shows getTimeString() otherwise.
            if (item.getTime() != null && item.getTime() != 0) {
                holder.binding.tvTime.setVisibility(View.VISIBLE);
                holder.binding.tvTime.setText(item.getTimeString());
            } else {
                holder.binding.tvTime.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last transaction is VIEW_LAST. With 2 transactions the
        // count is 3, so position 2 gets the trailing layout.
        if (position == getItemCount()-1) {
            return VIEW_LAST;
        }

        return VIEW_NORMAL;
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TransactionItemBinding binding;

        public TransactionViewHolder(TransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Keeps no binding, because onBindViewHolder never writes to the trailing row.
     */
    public static class LastTransactionViewHolder extends RecyclerView.ViewHolder {

        public LastTransactionViewHolder(PlaceholderBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * After clearing, getItemCount still returns 1, so only the trailing row remains.
     */
    public void clear(){
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size()+1;
    }
}
