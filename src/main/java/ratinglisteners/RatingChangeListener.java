/*
 * Forwards star bar changes for one business feature to the vote listener the adapter holds at
 * that moment, so a listener set or cleared after binding still applies.
 */
package ratinglisteners;

import android.widget.RatingBar;

import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;

/** Star bar of one SCORE feature row: hands the new whole-star score to the adapter's listener. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final CheckinFeatureAdapter adapter;
    public final BusinessFeature feature;

    public RatingChangeListener(CheckinFeatureAdapter adapter, BusinessFeature feature) {
        this.adapter = adapter;
        this.feature = feature;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        CheckinFeatureAdapter.OnVoteListener listener = adapter.voteListener;
        if (listener != null) {
            // Votes on every change, whether it came from the user or from code. The cast drops
            // the fraction, so 3.5 stars is sent as 3.
            listener.onVote(feature.getBusinessId(), feature.getFeatureId(), (int) rating);
        }
    }
}
