/*
 * Fills the book detail screen once the prime request succeeds. The prime is stored on the host
 * activity, and each text, rating, cover and section visibility is then set from its fields. When
 * the prime has votes, a reviews request is chained through the presenter's repository with an
 * OnlyBookReviewsCallback. The listen and read controls are toggled by the prime's type, and last
 * the presenter makes sure the cover file exists locally. A missing page ends in the activity's
 * onProgress instead.
 */
package app.prime2;

import android.view.Gravity;
import android.view.View;

import app.api.ApiCallback;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.TranslationEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.ui.prime.OnlyBookPrimeActivity;

import app.media2.ImageUtils;

import java.util.Locale;

public class OnlyBookPrimeCallback extends ApiCallback {

    public final OnlyBookPrimePresenter presenter;

    public OnlyBookPrimeCallback(OnlyBookPrimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        PrimeResponse primeResponse = (PrimeResponse) response;
        PrimeEntity prime = primeResponse.getPrime();
        OnlyBookPrimeActivity activity = (OnlyBookPrimeActivity) presenter.host;
        // The shimmer, the refresh spinner and sectionFive are cleared first, so the screen leaves
        // its loading state whatever the prime holds.
        activity.binding.shimmerLayout.hideShimmer();
        activity.binding.sectionFive.setVisibility(View.GONE);
        activity.binding.refreshLayout.setRefreshing(false);
        // This is stored before the type checks below, because those read activity.prime rather
        // than the local variable.
        activity.prime = prime;
        activity.binding.timingText.setText(prime.getTitle());
        activity.binding.titleText.setText(prime.getTitle());
        // A null or empty publisher hides sectionFour, and any other value is shown in
        // departureText.
        if (prime.getPublisher() != null && !prime.getPublisher().equals("")) {
            activity.binding.departureText.setText(prime.getPublisher());
            activity.binding.sectionFour.setVisibility(View.VISIBLE);
        } else {
            activity.binding.sectionFour.setVisibility(View.GONE);
        }
        // The translator follows the same rule as the publisher: null or empty hides sectionSix,
        // and otherwise the value goes into aboutText.
        if (prime.getTranslator() != null && !prime.getTranslator().equals("")) {
            activity.binding.aboutText.setText(prime.getTranslator());
            activity.binding.sectionSix.setVisibility(View.VISIBLE);
        } else {
            activity.binding.sectionSix.setVisibility(View.GONE);
        }
        // The same score feeds this formatted rate text and the rating bar below.
        activity.binding.rateText.setText(activity.getString(R.string.tour_rate, prime.getScore()));
        // The cover request is built with Glide bound to iconSix, given the default request
        // options, and loaded into iconSix.
        androidx.fragment.app.n_2.loadPrimeCover(prime, Glide.with(activity.binding.iconSix))
                .apply(ImageUtils.defaultRequestOptions())
                .into(activity.binding.iconSix);
        activity.binding.ratingBar.setRating(prime.getScore());
        activity.binding.priceText.setText(prime.getDescription());
        // English descriptions align left; every other language aligns both the title and the
        // description right.
        if (prime.getLanguage() == TranslationEntity.Language.EN) {
            activity.binding.titleText.setGravity(Gravity.LEFT);
            activity.binding.priceText.setGravity(Gravity.LEFT);
        } else {
            activity.binding.titleText.setGravity(Gravity.RIGHT);
            activity.binding.priceText.setGravity(Gravity.RIGHT);
        }
        // The vote count is formatted with the device's default locale.
        activity.binding.subtitleText.setText(String.format(Locale.getDefault(), activity.getString(R.string.vote),
                prime.getScoreCount()));
        // Reviews are requested only when at least one vote exists. A score count of zero hides
        // sectionOne and skips the network call.
        if (prime.getScoreCount() > 0) {
            activity.binding.sectionOne.setVisibility(View.VISIBLE);
            OnlyBookPrimePresenter activityPresenter = activity.presenter;
            String id = prime.getId();
            activityPresenter.primeRepository.getReviews(id, 0, 5, new OnlyBookReviewsCallback(activityPresenter));
        } else {
            activity.binding.sectionOne.setVisibility(View.GONE);
        }
        // Show the listen/read controls that fit the prime's type
        if (activity.prime.getType() == PrimeType.ONLY_AUDIO.getWeight()) {
            activity.binding.currencyText.setVisibility(View.VISIBLE);
            activity.binding.iconFive.setVisibility(View.VISIBLE);
            activity.binding.iconTwo.setVisibility(View.VISIBLE);
            activity.binding.footerDivider.setVisibility(View.GONE);
            activity.binding.destinationText.setVisibility(View.GONE);
            activity.binding.iconTwo.setVisibility(View.GONE);
        }
        // The three type checks are separate ifs. A type that matches none of the weights leaves
        // these views as they were before this callback ran.
        if (activity.prime.getType() == PrimeType.ONLY_BOOK.getWeight()) {
            activity.binding.currencyText.setVisibility(View.GONE);
            activity.binding.iconFive.setVisibility(View.GONE);
            activity.binding.footerDivider.setVisibility(View.GONE);
            activity.binding.destinationText.setVisibility(View.VISIBLE);
            activity.binding.iconTwo.setVisibility(View.VISIBLE);
        }
        if (activity.prime.getType() == PrimeType.AUDIO_BOOK.getWeight()) {
            activity.binding.currencyText.setVisibility(View.VISIBLE);
            activity.binding.iconFive.setVisibility(View.VISIBLE);
            activity.binding.footerDivider.setVisibility(View.VISIBLE);
            activity.binding.destinationText.setVisibility(View.VISIBLE);
            activity.binding.iconTwo.setVisibility(View.GONE);
        }
        // This runs on every successful load, so a cover missing from the cache is fetched again;
        // the presenter skips the download when the file already exists.
        presenter.ensureCoverDownloaded(
                primeResponse.getPrime().getId(),
                primeResponse.getPrime().getCover().getMediaName());
    }

    @Override
    public void onPageNotFound() {
        ((OnlyBookPrimeActivity) presenter.host).onProgress();
    }
}
