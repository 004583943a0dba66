/*
 * Shows one prime item's detail screen: it loads the item through the presenter's repository
 * behind a shimmer placeholder, fills two RecyclerViews (image previews and paged reviews), and
 * shows download progress from EventBus events. onCreate links the presenter to this activity
 * through presenter.host, and onDestroy clears that link and also unregisters from EventBus and
 * from the "finish_activity" broadcast. Repository callbacks are built around the presenter, not
 * the activity, so results reach the screen through the presenter. A "buyResult" extra on the
 * intent opens a purchase result dialog.
 */
package com.mivero.ui.prime;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.download.FinishDownloadEvent;
import com.mivero.domainv2.events.download.ProgressEvent;
import com.mivero.domainv2.events.download.StartDownloadEvent;
import com.mivero.ui.common.dialog.BuyResultDialog;
import com.mivero.ui.prime.adapter.ImagePrimeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.listeners3.ClickDispatcher3;
import app.ui.listeners3.ActionClickListener2;
import app.ui.adapter.ReviewAdapter;
import app.base.BaseActivity;
import app.callbacks2.CallbackDispatcher;
import app.databinding.TourInfoBinding;
import app.listeners5.ClickDispatcher;
import util.Toasts;
import app.prime2.OnlyBookMediasCallback;
import app.prime2.OnlyBookPrimeCallback;
import app.prime2.OnlyBookPrimePresenter;
import app.prime2.OnlyBookReviewsCallback;
import app.prime2.PrimeView;
import app.ui.listeners2.OnlyBookFinishReceiver;
import routing.UiEventRelay;
import app.collection3.UiEventRouter;
import app.scroll.EndlessScrollListener;

public class OnlyBookPrimeActivity extends BaseActivity
    implements PrimeView, SwipeRefreshLayout.OnRefreshListener {
  /**
   * Offset used for the first page of media preview requests.
   */
  public static final int ZERO = 0;

  public TourInfoBinding binding;
  public OnlyBookPrimePresenter presenter;

  public ImagePrimeAdapter imageAdapter = new ImagePrimeAdapter();
  public ReviewAdapter pageAdapter = new ReviewAdapter();
  public String primeId;

  public PrimeEntity prime;
  public OnlyBookFinishReceiver mFinishReceiver;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = TourInfoBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    EventBus.getDefault().register(this);
    presenter.host = this;
    setFinishOnClick(binding.iconOne);

    binding.refreshLayout.setOnRefreshListener(this);
    binding.secondaryList.setAdapter(imageAdapter);
    binding.primaryList.setAdapter(pageAdapter);

    // Every repository request on this screen uses this id, and the finish-download handler uses
    // it to filter events.
    primeId = getIntent().getStringExtra("id");
    // Calling onNewIntent here means a purchase result carried by the launching intent shows its
    // dialog on first open too, not only on later intents.
    if (getIntent().hasExtra("buyResult")) {
      onNewIntent(getIntent());
    }

    loadPrime();
    // The fourth icon is shown only to admins; GONE also removes its space from the layout.
    binding.iconFour.setVisibility(presenter.sharedPrefsRepository.isAdmin() ? View.VISIBLE : View.GONE);
    presenter.checkAccess();

    mFinishReceiver = new OnlyBookFinishReceiver(this);
    // Any exception from registration is swallowed, so the screen still opens without the finish
    // receiver. It is unregistered in onDestroy.
    try {
      registerReceiver(mFinishReceiver, new IntentFilter("finish_activity"));
    } catch (Exception ignored) {
    }

    pageAdapter.isAdmin = presenter.sharedPrefsRepository.isAdmin();
    imageAdapter.listener = new app.collection3.UiEventRouter(this, 20);
    pageAdapter.shareHandler = new app.dispatch2.ActivityDismissListener(this, 23);
    pageAdapter.actionListener = new UiEventRelay(this, 19);
    pageAdapter.imageLoader = new CallbackDispatcher(this, 15);

    binding.primaryList.addOnScrollListener(
        new EndlessScrollListener((LinearLayoutManager) binding.primaryList.getLayoutManager()) {
          @Override
          public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            // Nothing more is fetched while fewer than 5 reviews are loaded. Otherwise the next 10
            // reviews are requested, starting at the count already loaded; with 10 loaded, the
            // request asks for offset 10 and count 10.
            if (totalItemsCount < 5) return;
            presenter.primeRepository.getReviews(primeId, totalItemsCount,
                10, new OnlyBookReviewsCallback(presenter));
          }
        });

    binding.titleText.setOnClickListener(new ClickDispatcher(this, 9));
    binding.applyButton.setOnClickListener(new app.listeners5.ActionClickListener(this, 13));
    binding.infoContainer.setOnClickListener(new app.listeners4.ClickDispatcher(this, 8));
    binding.iconFour.setOnClickListener(new ActionClickListener2(this, 9));
    binding.iconThree.setOnClickListener(new ClickDispatcher3(this, 8));
  }

  /**
   * Hides the apply button and shows the info container and third icon, then requests the first 10
   * media previews from offset 0.
   */
  public void showPreviews() {
    binding.applyButton.setVisibility(View.GONE);
    binding.infoContainer.setVisibility(View.VISIBLE);
    binding.iconThree.setVisibility(View.VISIBLE);

    presenter.primeRepository.getMediasPreviews(primeId, ZERO,
        10, new OnlyBookMediasCallback(presenter));
    binding.titleText.setVisibility(View.VISIBLE);
  }

  /**
   * Mirrors showPreviews but hides the info container, and makes the third icon INVISIBLE, which
   * keeps its layout space. The same first-page preview request is still made.
   */
  public void hidePreviews() {
    binding.applyButton.setVisibility(View.VISIBLE);
    binding.infoContainer.setVisibility(View.GONE);
    binding.iconThree.setVisibility(View.INVISIBLE);

    presenter.primeRepository.getMediasPreviews(primeId, ZERO,
        10, new OnlyBookMediasCallback(presenter));
    binding.titleText.setVisibility(View.VISIBLE);
  }

  /**
   * Shows section five and starts the shimmer, then requests the prime.
   */
  public final void loadPrime() {
    binding.sectionFive.setVisibility(View.VISIBLE);
    binding.shimmerLayout.showShimmer(true);
    presenter.primeRepository.getPrime(primeId, new OnlyBookPrimeCallback(presenter));
  }

  @Override
  public void onProgress() {
    // On this screen, onProgress is the not-found path: it shows an error toast and closes the
    // activity.
    Toasts.showErrorToast(this, getString(R.string.page_not_found));
    finish();
  }

  @Override
  public void onDestroy() {
    // Drops the presenter's reference to this activity before teardown.
    presenter.host = null;
    EventBus.getDefault().unregister(this);
    // Throws IllegalArgumentException when registration failed in onCreate; that case is ignored.
    try {
      unregisterReceiver(mFinishReceiver);
    } catch (IllegalArgumentException ignored) {
    }
    super.onDestroy();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (getIntent().hasExtra("buyResult")) {
      // The token and result code are copied from the delivered intent into the dialog's arguments
      // under the same keys.
      String bankToken = intent.getStringExtra("buyResult");
      String iPaymentResultCode = intent.getStringExtra("result");
      BuyResultDialog buyResultDialog = new BuyResultDialog();
      Bundle bundle = new Bundle();
      bundle.putString("buyResult", bankToken);
      bundle.putString("result", iPaymentResultCode);
      buyResultDialog.setArguments(bundle);
      FragmentManager ft = getSupportFragmentManager();
      FragmentTransaction transaction = ft.beginTransaction();
      // Any earlier dialog with the "dialog" tag is removed in the same transaction, so only one
      // result dialog is shown. Adding to the back stack lets Back dismiss it.
      Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
      if (prev != null) {
        transaction.remove(prev);
      }

      transaction.addToBackStack(null);
      buyResultDialog.show(transaction, "dialog");
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK reloads the prime and checks access again; every other result code is
    // ignored.
    if (resultCode == Activity.RESULT_OK) {
      loadPrime();
      presenter.checkAccess();
    }
  }

  @Override
  public void onRefresh() {
    loadPrime();
    // Reloads the prime and empties the review list.
    pageAdapter.clearReviews();
  }

  @Override
  public void onRequestStart() {

  }

  @Override
  public void onRequestFinish() {
    Toasts.showToast(this, getString(R.string.success_do));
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

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFinishedDownloadEvent(FinishDownloadEvent event) {
    // Reacts only to downloads for this prime: it hides the progress section and hands the prime
    // and its page count to the presenter.
    if (event.getItem().getPageEntity().getPrimeId().equals(primeId)) {
      binding.sectionThree.setVisibility(View.GONE);
      presenter.savePrimeAndNavigate(prime, prime.getPagesCount(), event.isShowUpdateMessage());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onProgressEventEvent(ProgressEvent event) {
    // Unlike the finish handler, this one does not filter progress events by prime id.
    binding.sectionThree.setVisibility(View.VISIBLE);
    binding.circleProgress.setProgress(event.getProgress());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStartDownloadEvent(StartDownloadEvent startDownloadEvent) {
    // A zero count is ignored. Otherwise the circle's maximum becomes the count and progress
    // restarts at 0.
    if (startDownloadEvent.getCount() == 0) return;
    binding.sectionThree.setVisibility(View.VISIBLE);
    binding.circleProgress.setMaxProgress(startDownloadEvent.getCount());
    binding.circleProgress.setProgress(0);
  }
}
