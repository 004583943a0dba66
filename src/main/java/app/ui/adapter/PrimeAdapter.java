/*
 * Shows a growing list of PrimeEntity items in a RecyclerView, with one item_user_prime row per
 * entry. Callers add pages through addPrimes, which extends primes and signals only the inserted
 * range. onBindViewHolder then fills each row from the entity at that index, loads its cover with
 * Glide and switches which fields show according to the entity's type. Row clicks go to a
 * CheckinClickListener built with this adapter, the holder and the entity.
 */
package app.ui.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.TranslationEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;

import app.databinding.RatingItemBinding;

import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import app.feed.CheckinClickListener;

import java.util.ArrayList;

public class PrimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EntityQueryCallback listener;
    public ArrayList<PrimeEntity> primes = new ArrayList<>();

    public class PrimeViewHolder extends RecyclerView.ViewHolder {
        public RatingItemBinding binding;

        public PrimeViewHolder(RatingItemBinding ratingItemBinding) {
            super(ratingItemBinding.getRoot());
            binding = ratingItemBinding;
        }
    }

    /**
     * Appends after the current end and reports exactly that range; for example 10 existing plus 5
     * new items notifies positions 10 to 14. A null list is ignored, and an empty one notifies a
     * range of zero items.
     */
    public void addPrimes(ArrayList<PrimeEntity> list) {
        if (list != null) {
            // The old size is read before addAll because it is the index of the first new item.
            int size = primes.size();
            primes.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout whatever the viewType, cast to RatingItemBinding;
        // attachToParent is false because RecyclerView attaches the view itself.
        return new PrimeViewHolder((RatingItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_user_prime, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This cast holds because onCreateViewHolder only ever creates PrimeViewHolder.
        PrimeViewHolder primeViewHolder = (PrimeViewHolder) holder;
        PrimeEntity prime = primes.get(i);
        primeViewHolder.binding.dateText.setText(prime.getTitle());
        // English titles are aligned left, and every other language right.
        if (prime.getLanguage() == TranslationEntity.Language.EN) {
            primeViewHolder.binding.dateText.setGravity(Gravity.LEFT);
        } else {
            primeViewHolder.binding.dateText.setGravity(Gravity.RIGHT);
        }
        primeViewHolder.binding.priceText.setText(prime.getPublisher());
        primeViewHolder.binding.locationText.setText(prime.getTranslator());
        // countText first gets the type's full text from resources, and the type checks below may
        // replace it with a fixed label.
        primeViewHolder.binding.countText.setText(prime.getTypeEnum().getFullText(primeViewHolder.itemView.getResources()));
        RequestBuilder request;
        // Both the cover and its media name must be non-null to take the n_2.loadPrimeCover path.
        if (prime.getCover() != null && prime.getCover().getMediaName() != null) {
            request = n_2.loadPrimeCover(prime, Glide.with(primeViewHolder.binding.badgeImage));
        } else {
            // no cover: request with an empty model
            request = Glide.with(primeViewHolder.itemView).asDrawable();
            request = request.load("");
        }
        // Cover options go on whichever request was chosen, and the load always targets
        // badgeImage, so a recycled row has its earlier image replaced.
        request.apply(ImageUtils.coverOptions()).into(primeViewHolder.binding.badgeImage);
        primeViewHolder.binding.ratingBar.setRating(prime.getScore());
        // nameText shows the first category, or is cleared when no category exists.
        if (prime.getCategories() != null && prime.getCategories().size() > 0) {
            primeViewHolder.binding.nameText.setText((CharSequence) prime.getCategories().get(0));
        } else {
            primeViewHolder.binding.nameText.setText("");
        }
        // A new click listener is set on every bind, so a recycled row holds the entity it now
        // shows.
        primeViewHolder.itemView.setOnClickListener(new CheckinClickListener(this, primeViewHolder, prime, 1));
        // In each type branch the later call wins, so here starIcon ends GONE.
        if (prime.getType() == PrimeType.ONLY_AUDIO.getWeight()) {
            primeViewHolder.binding.typeText.setVisibility(View.VISIBLE);
            primeViewHolder.binding.coverImage.setVisibility(View.VISIBLE);
            primeViewHolder.binding.starIcon.setVisibility(View.VISIBLE);
            primeViewHolder.binding.divider.setVisibility(View.GONE);
            primeViewHolder.binding.descText.setVisibility(View.GONE);
            primeViewHolder.binding.starIcon.setVisibility(View.GONE);
            primeViewHolder.binding.countText.setText("صوتی");
        }
        // The type is compared with each PrimeType weight in turn; only a matching branch changes
        // visibility or countText.
        if (prime.getType() == PrimeType.ONLY_BOOK.getWeight()) {
            primeViewHolder.binding.typeText.setVisibility(View.GONE);
            primeViewHolder.binding.coverImage.setVisibility(View.GONE);
            primeViewHolder.binding.divider.setVisibility(View.GONE);
            primeViewHolder.binding.descText.setVisibility(View.VISIBLE);
            primeViewHolder.binding.starIcon.setVisibility(View.VISIBLE);
            primeViewHolder.binding.countText.setText("متنی");
        }
        if (prime.getType() == PrimeType.AUDIO_BOOK.getWeight()) {
            primeViewHolder.binding.typeText.setVisibility(View.VISIBLE);
            primeViewHolder.binding.coverImage.setVisibility(View.VISIBLE);
            primeViewHolder.binding.divider.setVisibility(View.VISIBLE);
            primeViewHolder.binding.descText.setVisibility(View.VISIBLE);
            primeViewHolder.binding.starIcon.setVisibility(View.GONE);
            primeViewHolder.binding.countText.setText("صوتی_متنی");
        }
    }

    @Override
    public int getItemCount() {
        // The row count reads primes directly, so every change to the list must be paired with a
        // notify call, as addPrimes does.
        return primes.size();
    }
}
