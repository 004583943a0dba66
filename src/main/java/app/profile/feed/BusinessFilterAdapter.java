/*
 * Binds each BusinessFilterEntity in businessFilters to a card that shows the business name and a
 * compact count, and highlights the card whose position equals selectedIndex. Callers fill
 * businessFilters and set selectedIndex directly. Every bind reads both, so the usual RecyclerView
 * notify call is needed after changing either. Each card's click goes to a FeedItemClickListener
 * built with the adapter, the holder, the item and its position.
 */
package app.profile.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessFilterEntity;

import app.databinding.CardHeaderBinding;

import app.business.menu.FeedItemClickListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

public class BusinessFilterAdapter extends RecyclerView.Adapter {
    public ArrayList<BusinessFilterEntity> businessFilters = new ArrayList<>();
    public BusinessFilterListener listener;
    /**
     * Position of the highlighted card, which also shows its count. Defaults to the first item.
     */
    public int selectedIndex = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because RecyclerView attaches item views itself. The
        // binding is cast to CardHeaderBinding, the type the holder requires.
        CardHeaderBinding binding = (CardHeaderBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.most_crowded_place_item,
                parent,
                false,
                null);

        return new BusinessFilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BusinessFilterViewHolder businessHolder = (BusinessFilterViewHolder) holder;
        BusinessFilterEntity item = businessFilters.get(position);

        businessHolder.binding.subtitleText.setText(item.getBusiness().getName());

        // Counts below 1000 print as they are. Larger counts are shown in thousands with a k
        // suffix: 2000 gives "2k", 2500 gives "2.5k" and 12345 gives "12.3k". The one decimal is
        // rounded by String.format with the device locale's decimal separator.
        if (item.getCount() < 1000) {
            businessHolder.binding.titleText.setText(MessageFormat.format("{0}", item.getCount()));
        } else {
            businessHolder.binding.titleText.setText(
                    item.getCount() % 1000 == 0 ?
                            String.format(Locale.getDefault(), "%d", item.getCount() / 1000) + "k" :
                            String.format(Locale.getDefault(),"%.1f", item.getCount() / 1000.0) + "k");
        }

        // A new listener is set on every bind so it carries this item and its current position.
        businessHolder.itemView.setOnClickListener(new FeedItemClickListener(this, businessHolder, item, position));

        // Both branches set the visibility and the background because a recycled holder keeps the
        // state left by its previous item.
        if (selectedIndex == position) {
            businessHolder.binding.titleText.setVisibility(View.VISIBLE);
            businessHolder.binding.rootLayout.setBackgroundResource(R.drawable.border_text_details_r8_active);
        } else {
            businessHolder.binding.rootLayout.setBackgroundResource(R.drawable.border_text_details_r8);
            businessHolder.binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return businessFilters.size();
    }

    public interface BusinessFilterListener {
    }

    public static class BusinessFilterViewHolder extends RecyclerView.ViewHolder {
        public CardHeaderBinding binding;

        public BusinessFilterViewHolder(CardHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
