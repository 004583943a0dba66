/*
 * Lists a guide's topics. If the guide in presenter.repository already stores topics, they are
 * used; otherwise they are requested through TopicsCallback. In both cases TopicIndexer, built
 * over the same repository and guide id, supplies the numbering. The click listener is attached
 * here only on the stored-topics path.
 */
package com.mivero.ui.migration;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.ui.prime.adapter.PrimeTopicAdapter;

import app.base.BaseActivity;
import app.dispatch2.ActivityDismissListener;
import app.prime.migration.MigrationTopicsView;
import app.prime.migration.TopicsCallback;
import app.prime.migration.TopicsPresenter;
import indexer.TopicIndexer;

import java.util.ArrayList;

/**
 * Topics of one migration guide (the "id" extra), numbered in the guide's page order. Tapping a
 * topic opens the guide's reader at it.
 */
public class MigrationTopicsActivity extends BaseActivity implements MigrationTopicsView {
    public static final int NO_FLAG = 0;

    public TopicsPresenter presenter;
    public PrimeTopicAdapter topicsAdapter = new PrimeTopicAdapter();
    public String migrationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics);
        // The view is set before any request so the callback finds this screen.
        presenter.view = this;
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        migrationId = getIntent().getStringExtra("id");

        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setAdapter(topicsAdapter);

        // The indexer reads from the same repository and guide id, so its numbers follow that
        // guide's page order.
        TopicIndexer indexer = new TopicIndexer(presenter.repository, migrationId);
        // Topics stored with the guide are shown at once; otherwise they are loaded and cached by
        // TopicsCallback.
        ArrayList<TopicEntity> topics = presenter.repository.getPrime(migrationId).getTopics();
        if (topics != null && topics.size() > 0) {
            for (int i = 0; i < topics.size(); i++) {
                // The indexer's position is shifted by one so numbering starts at 1, e.g. position
                // 0 is shown as 1.
                topics.get(i).setIndex(indexer.indexOf(topics.get(i).getId()) + 1);
            }
            // Sorting runs after numbering, so each topic keeps its page-order number whatever
            // order the presenter sorts into.
            presenter.sortTopics(topics);
            topicsAdapter.addItems(topics);
            topicsAdapter.listener = new ActivityDismissListener(this, 18);
        } else {
            presenter.repository.getMigrationAllTopics(migrationId, new TopicsCallback(presenter, indexer, migrationId));
        }
    }
}
