/*
 * Callback that reports a picked JourneyEntity and its position.
 */
package app.callbacks;

import com.mivero.domainv2.entities.common.JourneyEntity;

public interface JourneyPickCallback {
    void onJourneyPicked(JourneyEntity journey, int position);
}
