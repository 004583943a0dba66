/*
 * Fills the single-migration screen from a page response. It stops the shimmer and refresh, stores
 * the content as the activity's currentPrime, and binds title, publisher, translator, score,
 * cover, description and vote count. Empty optional fields hide their sections, and text is
 * left-aligned only for English content. A positive vote count starts a reviews request handled by
 * SingleMigrationReviewsCallback. The type of currentPrime then decides which audio and book
 * controls show. A page-not-found result calls onProgress instead.
 */
package app.prime.migration;

import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.TranslationEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.ui.migration.SingleMigrationActivity;

import app.api.ApiCallback;
import app.media2.ImageUtils;

import java.util.Locale;

public class SingleMigrationPageCallback extends ApiCallback {

    private final SingleMigrationPresenter presenter;

    public SingleMigrationPageCallback(SingleMigrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        PrimeResponse primeResponse = (PrimeResponse) response;
        PrimeEntity content = primeResponse.getContent();
        SingleMigrationActivity activity = (SingleMigrationActivity) presenter.view;
        activity.binding.shimmerLayout.hideShimmer();
        activity.binding.sectionFive.setVisibility(View.GONE);
        activity.binding.swipeRefresh.setRefreshing(false);
        // Set before the type checks below, which read activity.currentPrime rather than content.
        activity.currentPrime = content;
        activity.binding.valueThree.setText(content.getTitle());
        activity.binding.titleText.setText(content.getTitle());
        // A null or empty publisher hides its whole section instead of showing a blank label; the
        // translator below follows the same rule.
        if (content.getPublisher() != null && !content.getPublisher().equals("")) {
            activity.binding.labelFive.setText(content.getPublisher());
            activity.binding.sectionFour.setVisibility(View.VISIBLE);
        } else {
            activity.binding.sectionFour.setVisibility(View.GONE);
        }
        if (content.getTranslator() != null && !content.getTranslator().equals("")) {
            activity.binding.valueFour.setText(content.getTranslator());
            activity.binding.sectionSix.setVisibility(View.VISIBLE);
        } else {
            activity.binding.sectionSix.setVisibility(View.GONE);
        }
        // The score is boxed as a Float to fill the tour_rate format argument.
        activity.binding.rateText.setText(activity.getString(R.string.tour_rate, Float.valueOf(content.getScore())));
        androidx.fragment.app.n_2.loadPrimeCover(content, Glide.with(activity.binding.quinaryIcon))
                .apply(ImageUtils.defaultOptions()).into(activity.binding.quinaryIcon);
        activity.binding.ratingBar.setRating(content.getScore());
        activity.binding.labelTwo.setText(content.getDescription());
        // Only EN gets LEFT; every other language value, including null, gets RIGHT for both title
        // and description.
        if (content.getLanguage() == TranslationEntity.Language.EN) {
            activity.binding.titleText.setGravity(Gravity.LEFT);
            activity.binding.labelTwo.setGravity(Gravity.LEFT);
        } else {
            activity.binding.titleText.setGravity(Gravity.RIGHT);
            activity.binding.labelTwo.setGravity(Gravity.RIGHT);
        }
        // Formatted with the device's default locale, so digit shapes follow device settings.
        activity.binding.labelOne.setText(String.format(Locale.getDefault(), activity.getString(R.string.vote),
                Integer.valueOf(content.getScoreCount())));
        // Reviews are requested only when at least one vote exists; with zero votes the section is
        // hidden and no call is made.
        if (content.getScoreCount() > 0) {
            activity.binding.sectionOne.setVisibility(View.VISIBLE);
            SingleMigrationPresenter migrationPresenter = activity.presenter;
            String id = content.getId();
            migrationPresenter.primeRepository.getMigrationReviews(id, 0, 5,
                    new SingleMigrationReviewsCallback(migrationPresenter));
        } else {
            activity.binding.sectionOne.setVisibility(View.GONE);
        }
        // These three checks are independent ifs against each PrimeType weight. A type that
        // matches none of them leaves these views unchanged.
        if (activity.currentPrime.getType() == PrimeType.ONLY_AUDIO.getWeight()) {
            activity.binding.labelThree.setVisibility(View.VISIBLE);
            activity.binding.quaternaryIcon.setVisibility(View.VISIBLE);
            activity.binding.footerDivider.setVisibility(View.VISIBLE);
            activity.binding.valueOne.setVisibility(View.GONE);
            activity.binding.secondaryIcon.setVisibility(View.GONE);
            activity.binding.footerDivider.setVisibility(View.GONE);
        }
        if (activity.currentPrime.getType() == PrimeType.ONLY_BOOK.getWeight()) {
            activity.binding.labelThree.setVisibility(View.GONE);
            activity.binding.quaternaryIcon.setVisibility(View.GONE);
            activity.binding.valueOne.setVisibility(View.GONE);
            activity.binding.secondaryIcon.setVisibility(View.VISIBLE);
            activity.binding.footerDivider.setVisibility(View.VISIBLE);
        }
        // For an audio book both the audio and book controls are shown, and the footer divider is
        // hidden.
        if (activity.currentPrime.getType() == PrimeType.AUDIO_BOOK.getWeight()) {
            activity.binding.labelThree.setVisibility(View.VISIBLE);
            activity.binding.quaternaryIcon.setVisibility(View.VISIBLE);
            activity.binding.valueOne.setVisibility(View.VISIBLE);
            activity.binding.secondaryIcon.setVisibility(View.VISIBLE);
            activity.binding.footerDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageNotFound() {
        ((SingleMigrationActivity) presenter.view)
                .onProgress();
    }

}
