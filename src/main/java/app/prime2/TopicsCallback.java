/*
 * Processes a topics reply for the topics screen. Each topic's index is set from the indexer, and
 * the list is stored as JSON under the book id. It is then sorted by index and added to the
 * adapter, whose listener becomes a ClickRouter with code 18.
 */
package app.prime2;

import app.api.ApiCallback;
import app.dispatch2.ClickRouter;
import indexer.TopicIndexer;

import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.entities.response.prime.TopicResponse;
import com.mivero.ui.prime.TopicsActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class TopicsCallback extends ApiCallback {

    public final TopicsPresenter presenter;

    public final TopicIndexer indexer;

    public final String bookId;

    public TopicsCallback(TopicsPresenter presenter, TopicIndexer indexer, String bookId) {
        this.presenter = presenter;
        this.indexer = indexer;
        this.bookId = bookId;
    }

    @Override
    public void onSuccess(Object toResponse) {
        TopicResponse response = (TopicResponse) toResponse;
        for (int i = 0; i < response.getTopics().size(); i++) {
            // The indexer's position for the topic id plus one becomes the topic's index.
            response.getTopics().get(i).setIndex(indexer.indexOf(response.getTopics().get(i).getId()) + 1);
        }
        // Storing happens before sorting, so the saved JSON carries the new indexes but keeps the
        // reply's order.
        presenter.primeRepository.insertTopics(bookId, new Gson().toJson(response.getTopics()));
        presenter.sortTopics(response.getTopics());
        ArrayList<TopicEntity> topics = response.getTopics();
        TopicsActivity activity = (TopicsActivity) presenter.view;
        activity.topicAdapter.addItems(topics);
        activity.topicAdapter.listener = new ClickRouter(activity, 18);
    }

}
