/*
 * Shows prime entries as cards with a cover image, a title and a type label, and makes each card
 * clickable. The host appends pages through `addPrimes` and notifies the change itself. Any null
 * reached during bind is caught, and the card is left without a subtitle or a click listener.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;

import app.databinding.CardItemBinding;

import app.media2.ImageUtils;

import app.callbacks.EntityQueryCallback;

import items.ItemClickListener;

import java.util.ArrayList;

public class PrimeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<PrimeEntity> primes = new ArrayList<>();
    /**
     * Has no use in the shown code; card clicks go through a listener that gets this adapter, the
     * entity, the holder and code 2.
     */
    public EntityQueryCallback clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardItemBinding binding = (CardItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_prime_dynamic, parent, false, null);
        return new PrimeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrimeViewHolder pHolder = (PrimeViewHolder) holder;
        PrimeEntity entity = primes.get(position);
        try {
            com.bumptech.glide.RequestBuilder builder;
            // A missing cover or missing media name falls back to a request with the same cover
            // options, so the image view still gets a load.
            if (entity.getCover() == null || entity.getCover().getMediaName() == null) {
                // no cover: load an empty model
                com.bumptech.glide.RequestBuilder emptyBuilder = com.bumptech.glide.Glide.with(holder.itemView.getContext()).asDrawable();
                emptyBuilder = emptyBuilder.load("");
                builder = emptyBuilder.apply(ImageUtils.coverOptions());
            } else
                builder = com.bumptech.glide.Glide.with(holder.itemView.getContext())
                        .load(ImageUtils.mediaUrl(entity.getCover().getMediaName()))
                        .apply(ImageUtils.coverOptions());
            builder.into(pHolder.binding.coverImage);
            pHolder.binding.titleText.setText(entity.getTitle());
            pHolder.binding.subtitleText.setText(entity.getTypeEnum().getFullText(((PrimeViewHolder) holder).itemView.getResources()));
            // The listener is replaced on every bind, so a recycled card always refers to the
            // entity now shown.
            holder.itemView.setOnClickListener(new ItemClickListener(this, entity, pHolder, 2));
        } catch (NullPointerException e) {
            e.printStackTrace();
            pHolder.binding.subtitleText.setText(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return primes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries report type 0 and all others type 1, but `onCreateViewHolder` ignores the
        // type and builds the same card for both. A null entry then throws in bind and is handled
        // by the catch.
        if (primes.get(position) == null)
            return 0;
        return 1;
    }

    public static class PrimeViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public PrimeViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Appends a page of primes; the caller notifies the inserted range. */
    public void addPrimes(ArrayList<PrimeEntity> items) {
        primes.addAll(items);
    }
}
