package com.mivero.ui.admin.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;

import app.media2.ImageUtils;
import app.listeners4.ItemClickListener;

import java.util.ArrayList;

/**
 * Prime list with checkboxes; the checked state is read from selectedPrimes on each bind.
 */
public class AdminSelectPrimesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<PrimeEntity> primes = new ArrayList<>();
    // primes currently checked by the user
    public ArrayList<PrimeEntity> selectedPrimes = new ArrayList<>();

    /**
     * All rows share one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = n_2.inflate(viewGroup, R.layout.item_prime_selection_list, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        PrimeEntity item = primes.get(position);

        myHolder.tvName.setText(item.getTitle());
        myHolder.tvType.setText(item.getTypeEnum().getFullText(myHolder.itemView.getResources()));

        RequestBuilder request;
        // Both the cover and its media name must be present to load a real image.
        if (item.getCover() != null && item.getCover().getMediaName() != null) {
            request = n_2.loadPrimeCover(item, Glide.with(myHolder.itemView));
        } else {
            // no cover: load an empty model so the placeholder is shown
            request = Glide.with(myHolder.itemView).asDrawable();
            // An empty model with its flag set makes Glide show the placeholder from primeOptions.
            request = request.load("");
        }
        request
            .apply(ImageUtils.primeOptions())
            .into(myHolder.ivPrime);

        // getLayoutPosition is captured at bind time, so later inserts may leave the stored
        // position stale.
        myHolder.itemView.setOnClickListener(new ItemClickListener(this, item, myHolder, myHolder.getLayoutPosition()));
        // Checked state comes from list membership, so equal entities show as checked.
        myHolder.cbSelected.setChecked(selectedPrimes.contains(item));
    }

    @Override
    public int getItemCount() {
        return primes.size();
    }

    /**
     * Appends and notifies only the new range; null is ignored, an empty list notifies nothing.
     */
    public void addPrimes(ArrayList<PrimeEntity> items) {
        if (items == null) {
            return;
        }
        int count = primes.size();
        primes.addAll(items);
        notifyItemRangeInserted(count, items.size());
    }

    /**
     * Empties the list and redraws everything; selectedPrimes is left as is.
     */
    public void clearPrimes() {
        primes.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prime)
        public ImageView ivPrime;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.cb_selected)
        public CheckBox cbSelected;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
