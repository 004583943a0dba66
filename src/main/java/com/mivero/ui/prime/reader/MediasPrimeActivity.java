/*
 * Shows a prime's media previews in a list that grows as it scrolls. onCreate binds the views with
 * ButterKnife, makes this screen the view of the MediasController, and asks its repository for the
 * first 10 previews. Each request, the first and every later one, passes a new MediasCallback
 * built on the same presenter.
 */
package com.mivero.ui.prime.reader;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.ui.prime.reader.adapter.ImagePrimeAdapter;

import app.base.BaseActivity;
import app.scroll.EndlessScrollListener;
import prime.journey.MediasCallback;
import prime.journey.MediasController;
import prime.journey.MediasView;

/**
 * Lists the media previews of one prime (or one of its topics), given as the "id" extra, fetched
 * ten at a time as the list scrolls.
 */
public class MediasPrimeActivity extends BaseActivity implements MediasView {

    public MediasController presenter;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public ImagePrimeAdapter mediasAdapter;

    public String primeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime_medias);
        // presenter must be set before onCreate, since it is dereferenced here.
        presenter.view = this;
        // Binding must come before setupToolbar and the list setup, which read the bound fields.
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        primeId = getIntent().getStringExtra("id");
        mediasAdapter = new ImagePrimeAdapter();
        rvList.setAdapter(mediasAdapter);
        presenter.repository.getMediasPreviews(primeId, 0, 10, new MediasCallback(presenter));

        // No layout manager is set in code, so the one declared for rv_list in the layout is what
        // gets cast here.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // A first page of fewer than 10 means there is nothing more to fetch.
                if (totalItemsCount > 9) {
                    // The offset is the adapter's current size: 20 previews shown fetches items 20
                    // to 29.
                    presenter.repository.getMediasPreviews(primeId, mediasAdapter.getItemCount(), 10, new MediasCallback(presenter));
                }
            }
        });
    }
}
