/*
 * Callback that reports an action on a JourneyEntity at a given position.
 */
package app.callbacks;

import com.mivero.domainv2.entities.common.JourneyEntity;

public interface JourneyActionCallback {
    void onJourneyAction(JourneyEntity journey, int position);
}
