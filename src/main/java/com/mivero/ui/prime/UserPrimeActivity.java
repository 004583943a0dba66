/*
 * Lists the items that belong to the current user, as returned by getUserPrimes for the id held in
 * prefsRepository. onCreate binds the views and links the presenter back to this screen. It then
 * makes a first request with arguments 0 and 20 and adds an EndlessScrollListener whose onLoadMore
 * asks for later pages with the same size. A tap opens the tapped item by its id.
 */
package com.mivero.ui.prime;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.views.ListPlaceHolderView;

import app.base.BaseActivity;

import app.ui.adapter.PrimeAdapter;

import app.prime2.UserPrimeCallback;
import app.prime2.PrimeRepositories;
import app.prime2.UserPrimeView;

import app.scroll.EndlessScrollListener;

public class UserPrimeActivity extends BaseActivity
        implements UserPrimeView {

    /**
     * Must be non-null before onCreate, which sets its back link and makes every request through
     * it.
     */
    public PrimeRepositories presenter;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.placeholder)
    public ListPlaceHolderView placeholder;

    public PrimeAdapter userPrimeAdapter;

    public UserPrimeActivity() {
        userPrimeAdapter = new PrimeAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_prime);

        // The back link is set before the first request, so the presenter already refers to this
        // screen when results arrive.
        presenter.presenter = this;
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        rvList.setAdapter(userPrimeAdapter);
        // The listener ignores its type and id arguments and reads the item from the adapter's
        // primes list by position, so that position must lie within the list.
        userPrimeAdapter.listener = (type, id, position) ->
                appComponent.openPrime(UserPrimeActivity.this,
                        userPrimeAdapter.primes.get(position).getId());
        presenter.primeRepository.getUserPrimes(presenter.prefsRepository.getMyUserId(), 0, 20,
                new UserPrimeCallback(presenter));

        // The cast requires the list's layout manager to be a LinearLayoutManager; any other type
        // throws ClassCastException here.
        rvList.addOnScrollListener(new EndlessScrollListener(
                (LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int totalItems, int currentPage,
                                   RecyclerView view) {
                // Page 0 was already requested in onCreate, so it is skipped here; page 3, for
                // example, leads to getUserPrimes(myUserId, 3, 20, ...).
                if (currentPage > 0) {
                    presenter.primeRepository.getUserPrimes(presenter.prefsRepository.getMyUserId(),
                            currentPage, 20,
                            new UserPrimeCallback(presenter));
                }
            }
        });
    }

    /**
     * The UserPrimeView callbacks are all empty, so progress, errors and empty results change
     * nothing on this screen.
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
