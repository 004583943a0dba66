/*
 * Shows a read-only list of CashEntity rows using the item_youtopin_expired_credit layout. Each
 * row has the formatted amount, a 1-based row number, the creation date and the expiry date.
 * Unlike ActiveCreditAdapter, this adapter has no divider handling. The constructor keeps the
 * caller's list as given.
 */
package app.sheba.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.wallet.CashEntity;

import app.databinding.DetailRowBinding;

import app.media2.ImageUtils;

import dates.DateFormatter;

import java.util.ArrayList;

public class ExpiredCreditAdapter extends RecyclerView.Adapter {

    public final ArrayList<CashEntity> items;

    public ExpiredCreditAdapter(ArrayList<CashEntity> users) {
        this.items = users;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        DetailRowBinding binding = (DetailRowBinding)
                androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_youtopin_expired_credit, parent, false);
        return new ExpiredCreditViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ExpiredCreditViewHolder vh = (ExpiredCreditViewHolder) holder;

        // Uses the holder's layout position for both the lookup and the row number. Position 4
        // reads items.get(4) and shows "5".
        final CashEntity item = items.get(vh.getLayoutPosition());

        vh.binding.titleText.setText(ImageUtils.formatAmount(item.getAmount()));
        vh.binding.actionText.setText(String.valueOf(vh.getLayoutPosition() + 1));
        // A null creation date becomes empty text rather than a formatted date.
        vh.binding.valueText.setText(item.getCreateDate() != null ? new DateFormatter().format(item.getCreateDate()) : "");

        // The expiry date is boxed, so it can be null. In that case the subtitle gets a fixed
        // placeholder string instead of a formatted date.
        Long expDate = item.getExpiryDate();

        vh.binding.subtitleText.setText(expDate != null ? new DateFormatter().format(item.getExpiryDate()) : "ندارد");

    }


    public static class ExpiredCreditViewHolder extends RecyclerView.ViewHolder {
        public DetailRowBinding binding;

        public ExpiredCreditViewHolder(DetailRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
