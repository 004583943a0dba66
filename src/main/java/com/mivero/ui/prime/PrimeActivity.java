/*
 * Home screen for prime content. It requests the PRIME_HOME dynamic pages into a list adapter
 * through DynamicPagesCallback, and it requests all accesses, which AccessSaveCallback handles
 * together with the prefs repository. Views are bound by ButterKnife after the content view is
 * set. The adapter's listeners each hold this activity. Swipe-to-refresh requests only the dynamic
 * pages again, not the accesses.
 */
package com.mivero.ui.prime;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.adapter.HomePrimeAdapter;

import app.base.BaseActivity;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.CallbackRouter;
import app.callbacks2.DelegatingListener;
import app.decoration.ItemSpacingDecoration;
import util.Toasts;
import app.prime2.AccessSaveCallback;
import app.prime2.DynamicPagesCallback;
import app.prime2.PrimeHomeView;
import app.prime2.PrimeScreenDependencies;
import routing.UiEventRelay;
import app.collection3.UiEventRouter;
import admin.slider.ActionDispatcher;
import app.model.types.HomePage;

public class PrimeActivity extends BaseActivity
    implements PrimeHomeView, SwipeRefreshLayout.OnRefreshListener {
  public static final int ZERO = 0;

  @BindView(R.id.iv_back) public ImageView ivBack;

  @BindView(R.id.toolbar) public Toolbar toolbar;

  @BindView(R.id.rv_list) public RecyclerView rvList;

  @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout swipeRefreshLayout;

  public PrimeScreenDependencies presenter;

  public HomePrimeAdapter homeAdapter = new HomePrimeAdapter();


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_prime);
    // The presenter gets a reference to this activity before any request is issued.
    presenter.presenter = this;
    // Must follow setContentView, so that the @BindView fields resolve against the inflated
    // layout.
    ButterKnife.bind(this);
    setFinishOnClick(ivBack);
    ItemSpacingDecoration decoration = new ItemSpacingDecoration(30);
    // A negative index appends this 30-unit spacing decoration after any existing ones.
    rvList.addItemDecoration(decoration, RecyclerView.NO_POSITION);
    rvList.setAdapter(homeAdapter);
    swipeRefreshLayout.setOnRefreshListener(this);

    presenter.sliderRepository.getAllDynamicPages(HomePage.PRIME_HOME,
        new DynamicPagesCallback(presenter));
    presenter.primeRepository.getAllAccesses(new AccessSaveCallback(presenter,
        presenter.prefsRepository));

    homeAdapter.itemLoader = new DelegatingListener(this, 22);
    homeAdapter.categoryListener = new CallbackRouter(this, 23);
    homeAdapter.primeListener = new app.collection3.UiEventRouter(this, 21);
    homeAdapter.collectionListener = new UiEventRouter(this, 24);
    homeAdapter.viewListener = new UiEventRelay(this, 20);
    // The adapter's menu is shown only to admins.
    homeAdapter.showMenu = presenter.prefsRepository.isAdmin();
    homeAdapter.apiListener = new CallbackDispatcher(this, 16);
    homeAdapter.labelListener = new ActionDispatcher(this, 19);
  }

  @OnClick
  public void onLibraryClick() {
    startActivity(new Intent(this, UserPrimeActivity.class));
  }

  @OnClick
  public void onSearchPrimeClick() {
    startActivity(new Intent(this, SearchPrimesActivity.class));
  }

  @Override
  public void onProgress() {

  }

  @Override
  public void onRequestFinish() {
    Toasts.showToast(this, getString(R.string.success_do));
  }

  @Override
  public void onRefresh() {
    // Shows the spinner and requests only the dynamic pages; the accesses are not fetched again.
    swipeRefreshLayout.setRefreshing(true);
    presenter.sliderRepository.getAllDynamicPages(HomePage.PRIME_HOME,
        new DynamicPagesCallback(presenter));
  }

  @Override
  public void onRequestStart() {
    
  }

  @Override
  public void onCancel() {
    
  }

  @Override
  public void onResponseCode(int code, BaseResponse baseResponse) {
    
  }

  @Override
  public void onFailure(int code, BaseResponse baseResponse) {

  }

  @Override
  public void onRetry() {
    
  }

  @Override
  public void onSuccess(BaseResponse baseResponse) {

  }

  @Override
  public void onSuccess2(BaseResponse baseResponse) {
    
  }
}
