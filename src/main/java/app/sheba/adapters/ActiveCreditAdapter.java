/*
 * Shows a read-only list of CashEntity rows. Each row shows the formatted amount, a 1-based row
 * number, the creation date and the expiry date, and a divider separates it from the next row. The
 * constructor stores the caller's list as given, so the adapter reads whatever that list holds at
 * bind time.
 */
package app.sheba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.wallet.CashEntity;

import app.databinding.RoomDetailBindingBase;

import app.media2.ImageUtils;

import dates.DateFormatter;

import java.util.ArrayList;

public class ActiveCreditAdapter extends RecyclerView.Adapter {

    public final ArrayList<CashEntity> items;

    public ActiveCreditAdapter(ArrayList<CashEntity> users) {
        this.items = users;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        RoomDetailBindingBase binding = (RoomDetailBindingBase)
                androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_youtopin_active_credit, parent, false);
        return new ActiveCreditViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ActiveCreditViewHolder vh = (ActiveCreditViewHolder) holder;

        // Looks the item up by the holder's layout position, not the position argument. The same
        // index plus one becomes the row number, so position 0 shows "1".
        final CashEntity item = items.get(vh.getLayoutPosition());

        vh.binding.firstText.setText(ImageUtils.formatAmount(item.getAmount()));
        vh.binding.fourthText.setText(String.valueOf(vh.getLayoutPosition() + 1));
        // A missing creation date leaves the field empty. A missing expiry date shows a fixed
        // placeholder string instead.
        vh.binding.thirdText.setText(item.getCreateDate() != null ? new DateFormatter().format(item.getCreateDate()) : "");
        vh.binding.secondText.setText(item.getExpiryDate() != null ? new DateFormatter().format(item.getExpiryDate()) : "ندارد");

        // Hides the divider only on the last row. With 3 items, position 2 gives 2 + 1 == 3, so it
        // is hidden there. Other rows set it back to VISIBLE explicitly, because a recycled holder
        // may still carry GONE from an earlier bind.
        if (vh.getLayoutPosition() + 1 == items.size()) {
            vh.binding.dividerView.setVisibility(View.GONE);
        } else {
            vh.binding.dividerView.setVisibility(View.VISIBLE);
        }
    }


    public static class ActiveCreditViewHolder extends RecyclerView.ViewHolder {
        public RoomDetailBindingBase binding;

        public ActiveCreditViewHolder(RoomDetailBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
