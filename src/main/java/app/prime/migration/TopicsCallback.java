/*
 * Receives migration topics and numbers each one from the indexer's position for its id. It caches
 * the topics as JSON under cacheKey, sorts them by that number, and adds them to the topics
 * screen's adapter.
 */
package app.prime.migration;

import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.entities.response.prime.TopicResponse;
import com.mivero.ui.migration.MigrationTopicsActivity;
import com.google.gson.Gson;

import app.api.ApiCallback;
import app.dispatch2.ActivityDismissListener;
import indexer.TopicIndexer;

import java.util.ArrayList;

public class TopicsCallback extends ApiCallback {

    private final TopicIndexer indexCalculator;
    private final String cacheKey;
    private final TopicsPresenter presenter;

    public TopicsCallback(TopicsPresenter presenter, TopicIndexer indexCalculator, String cacheKey) {
        this.presenter = presenter;
        this.indexCalculator = indexCalculator;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onSuccess(Object response) {
        TopicResponse topicResponse = (TopicResponse) response;
        // Each index is indexOf(id) + 1; for example, indexOf returning 2 stores index 3.
        for (int i = 0; i < topicResponse.getTopics().size(); i++) {
            topicResponse.getTopics().get(i)
                    .setIndex(indexCalculator.indexOf(topicResponse.getTopics().get(i).getId()) + 1);
        }
        // Written before sorting, so the cached JSON keeps the response order but already carries
        // the new index values.
        presenter.repository.insertTopics(cacheKey,
                new Gson().toJson(topicResponse.getTopics()));
        // Sorts the response list in place, so topics below is that same sorted list.
        presenter.sortTopics(topicResponse.getTopics());
        ArrayList<TopicEntity> topics = topicResponse.getTopics();
        MigrationTopicsActivity activity = (MigrationTopicsActivity) presenter.view;
        activity.topicsAdapter.addItems(topics);
        // The adapter's listener is replaced on each successful response.
        activity.topicsAdapter.listener = new ActivityDismissListener(activity, 18);
    }
}
