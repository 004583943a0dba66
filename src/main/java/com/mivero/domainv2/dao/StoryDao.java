/*
 * Interface only: stories are addressed by their own id or by the journey id they belong to. The
 * list insert accepts any subtype of JourneyStoryEntity.
 */
package com.mivero.domainv2.dao;

import androidx.room.Dao;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import java.util.List;

/**
 * Stories of the journeys kept on the device.
 */
@Dao
public interface StoryDao {

    void insert(JourneyStoryEntity story);

    void insert(List<? extends JourneyStoryEntity> list);

    void deleteStories();

    void deleteStories(String journeyId);

    void deleteStory(String storyId);

    List<JourneyStoryEntity> getStories(String journeyId);

    JourneyStoryEntity getStory(String id);
}
