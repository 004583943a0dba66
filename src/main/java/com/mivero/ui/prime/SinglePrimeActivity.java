/*
 * Shows one prime: its details, media previews and a paged list of reviews, plus download progress
 * for its pages. onCreate reads the prime id from the "id" extra, wires the presenter, adapters
 * and click handlers, then starts loadPrime and an access check. Load results come back through
 * callbacks built from the presenter. Download start, progress and finish events arrive on the
 * main thread through EventBus, so the activity registers in onCreate and unregisters in
 * onDestroy. A "finish_activity" receiver and an optional "buyResult" extra connect it to the
 * purchase flow.
 */
package com.mivero.ui.prime;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.download.FinishDownloadEvent;
import com.mivero.domainv2.events.download.ProgressEvent;
import com.mivero.domainv2.events.download.StartDownloadEvent;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.services.PlayerService;
import com.mivero.ui.common.dialog.BuyResultDialog;
import com.mivero.ui.prime.adapter.ImagePrimeAdapter;
import com.google.gson.Gson;

import app.databinding.ListingFragmentBinding;

import app.base.BaseActivity;

import app.ui.listeners2.SinglePrimeFinishReceiver;

import app.media2.ImageUtils;

import app.ui.adapter.ReviewAdapter;

import fileutils.FileDeleter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.prime2.SinglePrimeView;
import app.prime2.SinglePrimeLoadCallback;
import app.prime2.SinglePrimeMediasCallback;
import app.prime2.SinglePrimeReviewsCallback;
import app.prime2.SinglePrimePresenter;

import app.scroll.EndlessScrollListener;

import util.Toasts;

public class SinglePrimeActivity extends BaseActivity implements SinglePrimeView, SwipeRefreshLayout.OnRefreshListener {
  public static final int INITIAL_INDEX = 0;
  public SinglePrimePresenter presenter;
  /**
   * The prime is null until it has been loaded, and the clear and copy actions do nothing while it
   * is null.
   */
  public PrimeEntity prime;
  public ImagePrimeAdapter adapter = new ImagePrimeAdapter();
  public ListingFragmentBinding binding;
  public ReviewAdapter toursAdapter = new ReviewAdapter();
  public String primeId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_single_prime, null, false);
    setContentView(binding.getRoot());
    EventBus.getDefault().register(this);
    // presenter.host must point at this activity, because onCopyClick casts it back to
    // SinglePrimeActivity.
    presenter.host = this;
    setFinishOnClick(binding.backImage);
    binding.refreshLayout.setOnRefreshListener(this);
    binding.primesList.setAdapter(adapter);
    binding.toursList.setAdapter(toursAdapter);

    toursAdapter.loading = presenter.sharedPrefsRepository.isAdmin();

    // primeId must be read before loadPrime and the review paging, which both pass it to the
    // repository.
    primeId = getIntent().getStringExtra("id");
    // A launch carrying buyResult, as ResultBuyActivity sends, reuses onNewIntent to show the
    // result dialog.
    if (getIntent().hasExtra("buyResult")) {
      onNewIntent(getIntent());
    }
    loadPrime();
    // The copy icon is visible only for admin users.
    binding.closeImage.setVisibility(presenter.sharedPrefsRepository.isAdmin() ? View.VISIBLE : View.GONE);
    presenter.checkAccess();
    SinglePrimeFinishReceiver receiver = new SinglePrimeFinishReceiver(this);
    // Any exception from registration is swallowed, so the screen still opens.
    try {
      registerReceiver(receiver, new IntentFilter("finish_activity"));
    } catch (Exception ignore) {
    }

    // A tapped image is routed through the shared handler, which opens it for this prime.
    adapter.listener = new app.dispatch2.MultiCallbackHandler(this, 14);


    // Review row actions and the review delete prompt go through the shared handlers.
    toursAdapter.actionListener = new app.listeners3.AppCallbacks(this, 0);
    toursAdapter.imageLoader = new app.callbacks2.MultiCallback(this, 0);

    binding.toursList.addOnScrollListener(new EndlessScrollListener(((LinearLayoutManager) binding.toursList.getLayoutManager())) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // With fewer than 5 reviews loaded, no further page is requested. Otherwise the next 10
        // start at the loaded count; for example, 15 loaded requests reviews 15 to 24.
        if (totalItemsCount < 5) {
          return;
        }
        presenter.primeRepository.getReviews(primeId, totalItemsCount, 10, new SinglePrimeReviewsCallback(presenter));
      }
    });

    // The bought panel (read and listen) opens the prime's pages from the first one.
    binding.detailsLayout.setOnClickListener(new app.ui.listeners3.ClickDispatcher(this, 11));

    // The buy button opens the plans for this prime.
    binding.submitButton.setOnClickListener(new app.ui.listeners3.ClickDispatcher2(this, 6));

    // "Add comment" opens the rating dialog for this prime.
    binding.titleText.setOnClickListener(new app.media4.DispatchingClickListener(this, 7));

    // The admin-only icon copies this prime to the admin clipboard.
    binding.closeImage.setOnClickListener(new app.ui.listeners3.ActionClickListener(this, 9));

    binding.headerText.setOnClickListener(view -> showPages());

    DisplayMetrics displaymetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    int width = displaymetrics.widthPixels;
    ViewGroup.LayoutParams params = binding.addImage.getLayoutParams();
    // On a 1080 px wide screen the image is 520 px wide; its height comes from ImageUtils for the
    // full screen width.
    params.height = ImageUtils.getImageHeight(width);
    params.width = width / 2 - 20;
    binding.addImage.setLayoutParams(params);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // An intent without buyResult gets only the default handling.
    if (intent.hasExtra("buyResult")) {
      String buyResult = intent.getStringExtra("buyResult");
      String result = intent.getStringExtra("result");
      BuyResultDialog dialog = new BuyResultDialog();
      Bundle args = new Bundle();
      args.putString("buyResult", buyResult);
      args.putString("result", result);
      dialog.setArguments(args);
      FragmentManager ft = getSupportFragmentManager();
      FragmentTransaction transaction = ft.beginTransaction();
      // A fragment already tagged "dialog" is removed in the same transaction, so only one result
      // dialog is shown. The back-stack entry lets Back dismiss it.
      Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
      if (prev != null)
        transaction.remove(prev);
      transaction.addToBackStack(null);
      dialog.show(transaction, "dialog");
    }
  }

  /**
   * showPreviews and showPages both request the first 10 media previews. They differ only in which
   * of the buy button, the bought panel and the header text are visible.
   */
  public void showPreviews() {
    binding.submitButton.setVisibility(View.INVISIBLE);
    binding.detailsLayout.setVisibility(View.VISIBLE);
    binding.headerText.setVisibility(View.VISIBLE);
    presenter.primeRepository.getMediasPreviews(primeId, 0, 10, new SinglePrimeMediasCallback(presenter));
    binding.titleText.setVisibility(View.VISIBLE);
  }

  public void showPages() {
    binding.submitButton.setVisibility(View.VISIBLE);
    binding.detailsLayout.setVisibility(View.INVISIBLE);
    binding.headerText.setVisibility(View.GONE);
    presenter.primeRepository.getMediasPreviews(primeId, 0, 10, new SinglePrimeMediasCallback(presenter));
    binding.titleText.setVisibility(View.VISIBLE);
  }

  public final void loadPrime() {
    // A shimmer placeholder is shown while the prime loads; the load callback receives the
    // presenter.
    binding.placeLayout.setVisibility(View.VISIBLE);
    binding.shimmerLayout.showShimmer(true);
    presenter.primeRepository.getPrime(primeId, new SinglePrimeLoadCallback(presenter));
  }


  /**
   * SinglePrimeActivity_ViewBinding wires this handler to tv_clear and onCopyClick to iv_copy.
   */
  @OnClick
  public void onClearClick() {
    if (prime != null) {
      Toasts.showMessage(this, getString(R.string.updating));
      // Reset the stored prime and remove its downloaded files
      PrimeRepository repository = presenter.primeRepository;
      String id = prime.getId();
      // The stored record and its pages are deleted, then the same prime is inserted again. The
      // record stays, without its pages.
      repository.deletePrime(id);
      repository.deletePages(id);
      presenter.primeRepository.insertPrime(prime);
      try {
        // getDataDir exists only from API 24. On API 23 and below the folder is looked up under
        // the files directory instead.
        FileDeleter.deleteDirectory(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ? new File(getFilesDir().getPath() + "/prime/" + prime.getId())
            : new File(getDataDir().getPath() + "/prime/" + prime.getId()));
      } catch (IOException e) {
        e.printStackTrace();
      }
      // The player service is stopped only when it is running and playing this prime, whose files
      // were just deleted.
      if (PlayerService.running && primeId.equals(PlayerService.mediaId)) {
        Intent intent = new Intent(SinglePrimeActivity.this, PlayerService.class);
        stopService(intent);
      }
      if (prime != null && prime.getPagesCount() > 0) {
        // Passes false here; the download-finish handler makes the same call with true.
        presenter.savePrimeAndNavigate(prime, prime.getPagesCount(), false);
      }
    }
  }

  @OnClick
  public void onCopyClick() {
    if (prime == null) {
      return;
    }
    // The clipboard entry holds the id, type PRIME, the title and the whole prime serialized to
    // JSON with Gson. A success toast follows.
    presenter.clipboardRepository.addClipboard(new ClipboardEntity(prime.getId(), EntityType.PRIME, prime.getTitle(), new Gson().toJson(prime)));
    ((SinglePrimeActivity) presenter.host).onRequestFinish();
  }

  @Override
  public void onRequestFinish() {
    Toasts.showMessage(this, getString(R.string.success_do));
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onResponseCode(int code, BaseResponse response) {

  }

  @Override
  public void onRequestStart() {

  }

  @Override
  public void onSuccess2(BaseResponse response) {

  }

  @Override
  public void onFailure(int code, BaseResponse response) {

  }

  @Override
  public void onEmpty(BaseResponse response) {

  }

  @Override
  public void onRetry() {

  }

  @Override
  public void onRefresh() {
    loadPrime();
    toursAdapter.clearReviews();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any RESULT_OK, whatever the requestCode, reloads the prime and rechecks access.
    if (resultCode == RESULT_OK) {
      loadPrime();
      presenter.checkAccess();
    }
  }

  @Override
  public void onProgress() {
    // This view callback shows a not-found error and closes the screen.
    Toasts.showError(this, getString(R.string.page_not_found));
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFinishedDownloadEvent(FinishDownloadEvent event) {
    // Events for pages of other primes are ignored.
    if (event.getItem().getPageEntity().getPrimeId().equals(primeId)) {
      // If no start event showed the bar, the first finish event shows it. For example, count 8
      // with remain 3 sets max 8 and progress 5.
      if (binding.journeyLayout.getVisibility() == View.GONE) {
        binding.journeyLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setMaxProgress((event.getCount()));
        binding.progressBar.setProgress(event.getCount() - event.getRemain());
      }
      // When remain reaches 0, the bar is hidden and the prime is handed back to the presenter.
      // The success toast appears only when isShowUpdateMessage is false.
      if (event.getRemain() == 0) {
        binding.journeyLayout.setVisibility(View.GONE);
        if (prime != null && prime.getPagesCount() > 0) {
          presenter.savePrimeAndNavigate(prime, prime.getPagesCount(), true);
        }
        if (!event.isShowUpdateMessage())
          Toasts.showMessage(this, getString(R.string.success_updated));
      } else {
        binding.progressBar.setProgress(event.getCount() - event.getRemain());
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStartDownloadEvent(StartDownloadEvent event) {
    // A start event with a count of zero is ignored, so an empty bar never appears.
    if (event.getCount() == 0) {
      return;
    }
    binding.journeyLayout.setVisibility(View.VISIBLE);
    binding.progressBar.setMaxProgress((event.getCount()));
    binding.progressBar.setProgress(0);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onProgressEventEvent(ProgressEvent event) {
    binding.journeyLayout.setVisibility(View.VISIBLE);
    // Negative progress values still show the bar but leave its value unchanged.
    if (event.getProgress() >= 0) {
      binding.progressBar.setProgress(event.getProgress());
    }
  }
}
