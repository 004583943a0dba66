/*
 * Declares the journeys kept on the device: insert adds or replaces one, getJourney reads one by
 * id, updateSeenCount changes only the seen count, and two deletes clear one journey or all of
 * them.
 */
package com.mivero.domainv2.dao;

import androidx.room.Dao;
import com.mivero.domainv2.entities.common.JourneyEntity;

/**
 * Journeys kept on the device with how many of their stories were seen.
 */
@Dao
public interface JourneyDao {

    /**
     * Adds a journey, or replaces the stored one whose key clashes.
     */
    void insert(JourneyEntity journey);

    // DELETE FROM journey
    void deleteJourneys();

    // DELETE FROM journey WHERE id = ?
    void deleteJourney(String id);

    // SELECT * FROM journey WHERE id = ?
    JourneyEntity getJourney(String id);

    // UPDATE journey SET seenCount = ?2 WHERE id = ?1
    void updateSeenCount(String id, int seenCount);
}
