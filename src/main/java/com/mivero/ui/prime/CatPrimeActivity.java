/*
 * Shows the result of a home request in a list screen. onCreate binds the toolbar and list through
 * ButterKnife and attaches a HomePrimeAdapter created in the constructor. It then asks the
 * injected dependencies' repository for home data through a HomeCallback, and gives the adapter
 * item, category and prime listeners that hold this activity and an int code. A tap on the library
 * row opens UserPrimeActivity, and the request callbacks from the view interface do nothing.
 */
package com.mivero.ui.prime;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.callbacks2.DelegatingListener;
import app.callbacks2.MultiCallback;
import app.listeners3.AppCallbacks;
import app.prime2.CatPrimeDependencies;
import app.prime2.HomeCallback;
import app.prime2.PrimeCatView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.adapter.HomePrimeAdapter;

import java.util.Objects;

import javax.inject.Inject;

public class CatPrimeActivity extends BaseActivity implements PrimeCatView {

    public static final int DEFAULT_INDEX = 0;

    @Inject
    public CatPrimeDependencies presenter;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    /**
     * Created in the constructor, so it exists before onCreate attaches it to the list and sets
     * its listeners.
     */
    public HomePrimeAdapter homeAdapter;

    public CatPrimeActivity() {
        homeAdapter = new HomePrimeAdapter();
    }

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prime);
        presenter.view = this;
        // Must run before rvList and toolbar are used below, because those fields stay null until
        // the binding fills them.
        ButterKnife.bind(this, getWindow().getDecorView());
        super.setupToolbar(toolbar);

        rvList.setAdapter(homeAdapter);
        presenter.primeRepository.getHome(new HomeCallback(presenter));

        homeAdapter.itemLoader = new AppCallbacks(this, 19);
        homeAdapter.categoryListener = new MultiCallback(this, 15);
        homeAdapter.primeListener = new DelegatingListener(this, 21);
    }

    @OnClick(R.id.ll_my_library)
    public void onLibraryClick() {
        // Throws NullPointerException when appComponent is null, before the activity is started.
        Objects.requireNonNull(appComponent);
        startActivity(new Intent(this, UserPrimeActivity.class));
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseError(int code, BaseResponse response) {

    }

    @Override
    public void onResponseFailure(BaseResponse response) {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse baseResponse) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResponseMessage(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onNetworkError() {

    }
}
