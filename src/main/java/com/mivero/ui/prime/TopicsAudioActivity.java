/*
 * Builds a topic screen from a data-binding layout. It fills one list with the item's topics and
 * another with its resources, and requests media previews, all keyed by the intent's "id" extra.
 * Topics already stored are numbered, sorted and shown at once; otherwise TopicsIndexCallback
 * receives the request. Whether resources exist decides which sections are hidden or shown. A
 * retry button and a media section reuse the same id.
 */
package com.mivero.ui.prime;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.BookResourceEntity;
import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.prime.adapter.PrimeTopicAdapter;
import com.mivero.ui.prime.reader.MediasPrimeActivity;
import com.mivero.ui.prime.reader.adapter.ImageResourceAdapter1;

import app.databinding.ToolbarListBinding;

import app.base.BaseActivity;

import app.prime2.TopicsAudioMediasCallback;
import app.prime2.TopicsAudioPresenter;
import app.prime2.TopicsIndexCallback;
import app.prime2.PrimeListener;

import indexer.TopicIndexer;

import java.util.ArrayList;

public class TopicsAudioActivity extends BaseActivity
        implements PrimeListener {
    public static final int DEFAULT_TOPIC_INDEX = 0;

    /**
     * Must be non-null before onCreate, which uses it for the view link and for every repository
     * request.
     */
    public TopicsAudioPresenter presenter;

    public PrimeTopicAdapter topicAdapter;
    public ImageResourceAdapter1 resourceAdapter;
    public String topicId;
    public ToolbarListBinding binding;

    public TopicsAudioActivity() {
        topicAdapter = new PrimeTopicAdapter();
        resourceAdapter = new ImageResourceAdapter1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // This inflate call passes no parent, does not attach and uses no binding component;
        // setContentView then installs the root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_topics_audio, null, false, null);
        setContentView(binding.getRoot());

        // The presenter receives this screen before any request below starts.
        presenter.view = this;
        setFinishOnClick(binding.iconView);
        topicId = getIntent().getStringExtra("id");

        binding.firstList.setAdapter(topicAdapter);
        binding.secondList.setAdapter(resourceAdapter);

        PrimeRepository primeRepository = presenter.primeRepository;
        TopicIndexer indexer = new TopicIndexer(primeRepository, topicId);
        // Use the topics already stored with the prime, otherwise load them.
        if (primeRepository.getPrime(topicId).getTopics().size() > 0) {
            ArrayList<TopicEntity> topics = presenter.primeRepository.getPrime(topicId).getTopics();
            for (int i = 0; i < topics.size(); i++) {
                // Indexer positions become one-based: position 0 gives 1 and position 2 gives 3.
                // Numbering comes before sortTopics, so it survives any reordering.
                topics.get(i).setIndex(indexer.indexOf(topics.get(i).getId()) + 1);
            }
            presenter.sortTopics(topics);
            topicAdapter.addItems(topics);
            // As for fetched topics, a tapped topic plays the book from there.
            topicAdapter.listener = new app.callbacks2.DelegatingListener(this, 23);
        } else {
            // Nothing is added to the adapter on this path; TopicsIndexCallback receives the
            // presenter, the indexer and the id.
            presenter.primeRepository.getTopics(topicId, new TopicsIndexCallback(presenter, indexer, topicId));
        }

        ArrayList<BookResourceEntity> resources =
                new TopicIndexer(presenter.primeRepository, topicId).getResources();
        // An empty resource list sets the centre and header sections to GONE, which also frees
        // their space; otherwise the right section is made visible and filled.
        if (resources.size() == 0) {
            binding.centerLayout.setVisibility(View.GONE);
            binding.headerView.setVisibility(View.GONE);
        } else {
            binding.rightLayout.setVisibility(View.VISIBLE);
            resourceAdapter.addResources(resources);
            // A tapped resource opens its media, place, user or tour.
            resourceAdapter.listener = new app.callbacks2.CallbackRouter(this, 25);
        }

        // Previews are requested on every create, whichever topic path ran above.
        presenter.primeRepository.getMediasPreviews(topicId, 0, 10, new TopicsAudioMediasCallback(presenter));

        // The button repeats exactly the first request, with the same id and the same 0 and 10
        // arguments, each time with a new callback.
        binding.loadingButton.setOnClickListener(v ->
                presenter.primeRepository.getMediasPreviews(topicId, 0, 10,
                        new TopicsAudioMediasCallback(presenter)));

        // Opens the media screen under the same "id" key that this screen reads.
        binding.leftLayout.setOnClickListener(v ->
                startActivity(new Intent(this, MediasPrimeActivity.class).putExtra("id", topicId)));
    }

    /**
     * Every PrimeListener callback is empty, so no progress, error or empty state is shown on this
     * screen.
     */
    @Override
    public void showProgress() {}

    @Override
    public void onFailure(int code, BaseResponse response) {}

    @Override
    public void onSuccess(BaseResponse response) {}

    @Override
    public void onError(int code, BaseResponse response) {}

    @Override
    public void hideProgress() {}

    @Override
    public void onConnectionError() {}

    @Override
    public void onMessage(BaseResponse response) {}

    @Override
    public void onSessionExpired() {}

    @Override
    public void onEmptyResult() {}
}
