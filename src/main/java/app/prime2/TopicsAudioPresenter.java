/*
 * Holds the prime repository and a view that TopicsIndexCallback casts to TopicsAudioActivity, and
 * sorts that callback's topic list by index.
 */
package app.prime2;

import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

import java.util.ArrayList;

public class TopicsAudioPresenter {

    public PrimeListener view;
    public PrimeRepository primeRepository;

    public TopicsAudioPresenter(PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;
    }

    // Sorts the topics in place by their index
    public final void sortTopics(ArrayList<TopicEntity> topicEntities) {
        for (int i = 0; i < topicEntities.size(); i++) {
            for (int j = i + 1; j < topicEntities.size(); j++) {
                // Pass i swaps in any later topic with a smaller index. Example 3,1,2: i=0 gives
                // 1,3,2; i=1 gives 1,2,3.
                if (topicEntities.get(i).getIndex() > topicEntities.get(j).getIndex()) {
                    TopicEntity temp = topicEntities.get(i);
                    topicEntities.set(i, topicEntities.get(j));
                    topicEntities.set(j, temp);
                }
            }
        }
    }

}
