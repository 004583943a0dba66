/*
 * Holds the topics repository and view, and sorts topic lists in place by index for
 * TopicsCallback.
 */
package app.prime.migration;

import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

import java.util.ArrayList;

public class TopicsPresenter {

    //region ATTRIBUTES
    public MigrationTopicsView view;
    public PrimeRepository repository;
    //endregion

    //region CONSTRUCTOR
    public TopicsPresenter(PrimeRepository repository) {
        this.repository = repository;
    }
    //endregion

    //region METHODS

    public final void sortTopics(ArrayList<TopicEntity> module) {
        // Exchange sort, ascending by getIndex, that swaps only on strictly greater. Indexes
        // [3,1,2] become [1,3,2] at i=0, then [1,2,3] at i=1. Empty and single-item lists are left
        // unchanged.
        for (int i = 0; i < module.size(); i++) {
            for (int j = i + 1; j < module.size(); j++) {
                if (module.get(i).getIndex() > module.get(j).getIndex()) {
                    TopicEntity temp = module.get(i);
                    module.set(i, module.get(j));
                    module.set(j, temp);
                }
            }
        }
    }

    //endregion
}//End of class
