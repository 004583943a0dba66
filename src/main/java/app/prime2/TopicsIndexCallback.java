/*
 * Processes a topics reply for the topics-audio screen. Each topic gets its indexer position plus
 * one as its index. The list is saved as JSON for the book id, then sorted by that index and added
 * to the adapter, whose listener becomes a DelegatingListener with code 23.
 */
package app.prime2;

import app.api.ApiCallback;
import app.callbacks2.DelegatingListener;
import indexer.TopicIndexer;

import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.entities.response.prime.TopicResponse;
import com.mivero.ui.prime.TopicsAudioActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class TopicsIndexCallback extends ApiCallback {

    public final TopicsAudioPresenter presenter;

    public final TopicIndexer indexer;

    public final String bookId;

    public TopicsIndexCallback(TopicsAudioPresenter presenter, TopicIndexer indexer, String bookId) {
        this.presenter = presenter;
        this.indexer = indexer;
        this.bookId = bookId;
    }

    @Override
    public void onSuccess(Object toResponse) {
        TopicResponse response = (TopicResponse) toResponse;
        for (int i = 0; i < response.getTopics().size(); i++) {
            response.getTopics().get(i).setIndex(indexer.indexOf(response.getTopics().get(i).getId()) + 1);
        }
        // Saving comes before the sort, so the stored JSON keeps the server order but already
        // holds the assigned indexes.
        presenter.primeRepository.insertTopics(bookId, new Gson().toJson(response.getTopics()));
        presenter.sortTopics(response.getTopics());
        ArrayList<TopicEntity> topics = response.getTopics();
        TopicsAudioActivity activity = (TopicsAudioActivity) presenter.view;
        activity.topicAdapter.addItems(topics);
        activity.topicAdapter.listener = new DelegatingListener(activity, 23);
    }

}
