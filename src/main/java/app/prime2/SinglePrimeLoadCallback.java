/*
 * Fills the single-prime screen once the prime's details arrive. onSuccess ends the loading state
 * and copies the prime's text, score and cover into the activity's views. It may start a reviews
 * request, sets the buttons by prime type, and finally asks the presenter to make sure the cover
 * is downloaded. The page-not-found hook only calls onProgress on the activity.
 */
package app.prime2;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.ui.prime.SinglePrimeActivity;

import app.api.ApiCallback;

import java.util.Locale;

public class SinglePrimeLoadCallback extends ApiCallback {
    public final SinglePrimePresenter dependencies;

    public SinglePrimeLoadCallback(final SinglePrimePresenter dependencies) {
        super();
        this.dependencies = dependencies;
    }

    @Override
    public void onPageNotFound() {
        ((SinglePrimeActivity) this.dependencies.host).onProgress();
    }

    @Override
    public void onSuccess(final Object object) {
        final PrimeResponse response = (PrimeResponse) object;
        final PrimeEntity prime = response.getPrime();
        final SinglePrimeActivity activity = (SinglePrimeActivity) this.dependencies.host;

        // The loading state ends first: the shimmer stops, the cover shows, the loading layout
        // hides and the swipe-refresh spinner stops.
        activity.binding.shimmerLayout.stopShimmer();
        activity.binding.coverImage.setVisibility(View.VISIBLE);
        activity.binding.loadingLayout.setVisibility(View.GONE);
        activity.binding.swipeRefresh.setRefreshing(false);
        // activity.prime must be set here, because the type checks below read the prime from the
        // activity rather than from the local variable.
        activity.prime = prime;
        activity.binding.dateText.setText(prime.getTitle());
        activity.binding.publisherText.setText(prime.getPublisher());
        activity.binding.translatorText.setText(prime.getTranslator());

        // The cover request stores both the source data and the decoded image on disk and skips
        // the memory cache. It uses the same drawable as placeholder and error image, and rounds
        // the corners with a 56-pixel radius.
        final RequestBuilder builder = androidx.fragment.app.n_2.loadPrimeCover(prime, Glide.with(activity.binding.coverImage));
        final RequestOptions roundedOptions = new RequestOptions().transform(new RoundedCorners(56));
        builder.apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .error(R.drawable.jourback)
                        .placeholder(R.drawable.jourback)
                        .apply(roundedOptions))
                .into(activity.binding.coverImage);

        activity.binding.ratingBar.setRating(prime.getScore());
        activity.binding.descriptionText.setText(prime.getDescription());
        // R.string.vote is formatted with the score count using the device's default locale.
        activity.binding.voteText.setText(String.format(Locale.getDefault(), activity.getString(R.string.vote),
                prime.getScoreCount()));

        // Reviews are requested only when the prime has at least one score. The request takes
        // arguments 0 and 5 and a SinglePrimeReviewsCallback bound to the activity's presenter;
        // with no scores the reviews section is hidden instead.
        if (prime.getScoreCount() > 0) {
            activity.binding.reviewsLayout.setVisibility(View.VISIBLE);
            final SinglePrimePresenter presenter = activity.presenter;
            presenter.primeRepository.getReviews(prime.getId(), 0, 5, new SinglePrimeReviewsCallback(presenter));
        } else {
            activity.binding.reviewsLayout.setVisibility(View.GONE);
        }

        // Three independent checks against PrimeType weights. A type matching none of them leaves
        // the buttons and type text unchanged, and only the audio-only case hides
        // bookDetailsLayout.
        if (activity.prime.getType() == PrimeType.ONLY_AUDIO.getWeight()) {
            activity.binding.listenButton.setVisibility(View.VISIBLE);
            activity.binding.dividerView.setVisibility(View.GONE);
            activity.binding.readButton.setVisibility(View.GONE);
            activity.binding.bookDetailsLayout.setVisibility(View.GONE);
            activity.binding.typeText.setText("\u0635\u0648\u062a\u06cc");
        }
        if (activity.prime.getType() == PrimeType.ONLY_BOOK.getWeight()) {
            activity.binding.listenButton.setVisibility(View.GONE);
            activity.binding.dividerView.setVisibility(View.GONE);
            activity.binding.readButton.setVisibility(View.VISIBLE);
            activity.binding.typeText.setText("\u0645\u062a\u0646\u06cc");
        }
        if (activity.prime.getType() == PrimeType.AUDIO_BOOK.getWeight()) {
            activity.binding.listenButton.setVisibility(View.VISIBLE);
            activity.binding.dividerView.setVisibility(View.VISIBLE);
            activity.binding.readButton.setVisibility(View.VISIBLE);
            activity.binding.typeText.setText("\u0635\u0648\u062a\u06cc_\u0645\u062a\u0646\u06cc");
        }

        // Runs last, after every view is filled, with the prime's id and the media name of its
        // cover.
        this.dependencies.ensureCoverDownloaded(response.getPrime().getId(), response.getPrime().getCover().getMediaName());
    }
}
