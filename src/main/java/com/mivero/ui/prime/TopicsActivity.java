/*
 * Shows the topics and resources of one item whose id comes from the launching intent's "id"
 * extra. onCreate binds the views and links the presenter to this screen. If the repository
 * already holds topics, it numbers, sorts and shows them; if not, it hands a request to
 * TopicsCallback. It then shows the resource panel only when resources exist. Three click handlers
 * open the resource screen, the media screen or a rating dialog, each with the same id, and every
 * TopicsView callback is empty.
 */
package com.mivero.ui.prime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.BookResourceEntity;
import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.common.dialog.PrimeRateDialog;
import com.mivero.ui.prime.adapter.PrimeTopicAdapter;
import com.mivero.ui.prime.reader.MediasPrimeActivity;
import com.mivero.ui.prime.reader.adapter.ImageResourceAdapter1;

import app.base.BaseActivity;

import indexer.TopicIndexer;

import app.prime2.TopicsCallback;
import app.prime2.TopicsPresenter;
import app.prime2.TopicsView;
import app.dispatch2.ClickRouter;

import java.util.ArrayList;

public class TopicsActivity extends BaseActivity implements TopicsView {

    /**
     * Must be non-null before onCreate runs, because onCreate uses it for the view link and for
     * every repository call.
     */
    public TopicsPresenter presenter;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rv_resource)
    public RecyclerView rvResource;
    @BindView(R.id.ll_resource)
    public View llResource;

    public PrimeTopicAdapter topicAdapter;
    public ImageResourceAdapter1 resourceAdapter;
    /**
     * Set from the intent's "id" extra, so it is null when the extra is absent, and that value
     * goes as is to the indexer, the repository and every screen opened from here.
     */
    public String topicId;

    /**
     * The adapters are built before onCreate, so they already exist when the lists receive them.
     */
    public TopicsActivity() {
        topicAdapter = new PrimeTopicAdapter();
        resourceAdapter = new ImageResourceAdapter1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_topics);

        // Linking the view first means the presenter already refers to this screen when the topic
        // and resource requests below start.
        presenter.view = this;
        // Binding has to follow setContentView, because the fields are looked up in the inflated
        // layout; toolbar and both lists stay null until this call.
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        topicId = getIntent().getStringExtra("id");

        rvList.setAdapter(topicAdapter);
        rvResource.setAdapter(resourceAdapter);

        PrimeRepository primeRepository = presenter.primeRepository;
        // One indexer serves both branches: the stored-topic loop uses it directly, and the fetch
        // path passes it to the callback.
        TopicIndexer indexer = new TopicIndexer(primeRepository, topicId);
        // Use the topics already stored with the prime, otherwise load them.
        if (primeRepository.getPrime(topicId).getTopics().size() > 0) {
            ArrayList<TopicEntity> topics = presenter.primeRepository.getPrime(topicId).getTopics();
            for (int i = 0; i < topics.size(); i++) {
                // Indexer positions become one-based numbers: position 0 gives 1 and position 4
                // gives 5. Numbering happens before sortTopics, so each topic keeps its number
                // whatever order sorting produces.
                topics.get(i).setIndex(indexer.indexOf(topics.get(i).getId()) + 1);
            }
            presenter.sortTopics(topics);
            topicAdapter.addItems(topics);
            // As for fetched topics, a tapped topic opens the reader at it.
            topicAdapter.listener = new ClickRouter(this, 18);
        } else {
            // On this path nothing is added to the adapter here; the callback receives the
            // presenter, the indexer and the id to handle the fetched topics.
            presenter.primeRepository.getTopics(topicId, new TopicsCallback(presenter, indexer, topicId));
        }

        // A separate indexer reads the resources, and they are read directly whichever topic path
        // ran above.
        ArrayList<BookResourceEntity> resources =
                new TopicIndexer(presenter.primeRepository, topicId).getResources();
        // With no resources, the panel keeps the visibility set in the layout and the resource
        // adapter stays empty.
        if (resources.size() != 0) {
            llResource.setVisibility(View.VISIBLE);
            resourceAdapter.addResources(resources);
            // A tapped resource opens its media, place, user or tour.
            resourceAdapter.listener = new admin.slider.ActionDispatcher(this, 20);
        }
    }

    @OnClick(R.id.btn_see_all)
    public void onSeeAllClick() {
        appComponent.openResourcePrime(TopicsActivity.this, topicId);
    }

    @OnClick(R.id.ll_medias)
    public void onMediasClick() {
        // Uses the same "id" key that this activity reads, so the media screen receives topicId
        // unchanged.
        startActivity(new Intent(this, MediasPrimeActivity.class).putExtra("id", topicId));
    }

    @OnClick(R.id.tv_star)
    public void onRateClick() {
        PrimeRateDialog addDialog = new PrimeRateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("id", topicId);
        addDialog.setArguments(bundle);
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        // Any dialog still shown under the "dialog" tag is removed in the same transaction, so at
        // most one rating dialog is on screen.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        // Adding the transaction to the back stack lets Back undo it, which dismisses the new
        // dialog.
        transaction.addToBackStack(null);
        // show commits the transaction itself, so no separate commit is called.
        addDialog.show(transaction, "dialog");
    }

    /**
     * None of the TopicsView callbacks below does anything, so progress, failures, connection
     * loss, session expiry and empty results leave this screen unchanged.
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
