/*
 * Shows one migration page chosen by the "id" intent extra. onCreate inflates the binding,
 * registers with EventBus and wires both lists to their adapters and listeners. It then asks the
 * presenter's repository for the page, which answers through callbacks built around the presenter.
 * Download events arrive on the main thread and drive the progress circle in sectionThree; when a
 * download finishes, currentPrime goes back to the presenter. A "buyResult" extra, given at launch
 * or in a later intent, is shown in a dialog, and creation, refresh and a successful activity
 * result all reload through loadMigration.
 */
package com.mivero.ui.migration;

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

import app.ui.adapter.ReviewAdapter;
import app.base.BaseActivity;
import app.base.ClickActionListener;
import app.ui.clicks.ClickDispatcher;
import app.collection3.UiEventRouter;
import app.databinding.HomeScreenBinding;
import app.dispatch2.ActivityDismissListener;
import app.listeners5.ActionClickListener;
import app.callbacks2.CallbackRouter;
import app.callbacks2.DelegatingListener;
import app.prime.migration.SingleMigrationMediasCallback;
import app.prime.migration.SingleMigrationPageCallback;
import app.prime.migration.SingleMigrationPresenter;
import app.prime.migration.SingleMigrationReviewsCallback;
import app.prime.migration.SingleMigrationView;
import app.evterio.FinishActivityReceiver;
import app.scroll.EndlessScrollListener;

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

import util.Toasts;

public class SingleMigrationActivity extends BaseActivity implements SingleMigrationView, SwipeRefreshLayout.OnRefreshListener {

    public String migrationId;
    public SingleMigrationPresenter presenter;

    public ImagePrimeAdapter primeAdapter = new ImagePrimeAdapter();
    public ReviewAdapter reviewsAdapter =new ReviewAdapter();

    public HomeScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = HomeScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Registration here is undone in onDestroy, so the @Subscribe handlers below only receive
        // events between the two calls.
        EventBus.getDefault().register(this);
        // The view is attached before any repository request below starts, so the presenter has a
        // view to report to.
        presenter.view = this;

        setFinishOnClick(binding.primaryIcon);

        binding.swipeRefresh.setOnRefreshListener(this);


        binding.recyclerViewSecond.setAdapter(primeAdapter);

        binding.recyclerViewFirst.setAdapter(reviewsAdapter);


        // Read before loadMigration, which passes it to the repository; a missing extra leaves it
        // null.
        migrationId = getIntent().getStringExtra("id");

        // onCreate does not receive the launching intent through onNewIntent, so a purchase result
        // in the starting intent is routed there by hand to show the same dialog.
        if(getIntent().hasExtra("buyResult")) {
            onNewIntent(getIntent());
        }

        loadMigration();
        // The admin flag from the presenter's preferences decides whether the tertiary icon shows,
        // and the same flag is copied into the reviews adapter below.
        binding.tertiaryIcon.setVisibility (presenter.prefs.isAdmin() ? View.VISIBLE:View.GONE);
        presenter.checkPrimeAccess();





        FinishActivityReceiver receiver = new FinishActivityReceiver(SingleMigrationActivity.this);
        // Any exception from registering the "finish_activity" receiver is swallowed, so the
        // screen still opens without it.
        try {
            registerReceiver(receiver,new IntentFilter("finish_activity"));
        }catch (Exception e){
            // Registration failures are ignored.
        }


        primeAdapter.listener = new DelegatingListener(SingleMigrationActivity.this, 17);

        reviewsAdapter.isAdmin = presenter.prefs.isAdmin();
        reviewsAdapter.shareHandler = new CallbackRouter(SingleMigrationActivity.this, 18);
        reviewsAdapter.actionListener = new UiEventRouter(SingleMigrationActivity.this, 16);
        reviewsAdapter.imageLoader = new ActivityDismissListener(SingleMigrationActivity.this, 19);

        binding.recyclerViewFirst.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) binding.recyclerViewFirst.getLayoutManager()) {
            @Override
            public void onLoadMore(int totalItemsCount, int page, RecyclerView view) {
                // Pages below 5 make no request; from page 5 on, each call asks for 10 reviews of
                // that page, delivered through a callback built on the presenter.
                if(page < 5) return;
                presenter.primeRepository.getMigrationReviews(
                        migrationId,
                        page,
                        10,
                        new SingleMigrationReviewsCallback(presenter)
                );
            }

        });


        binding.titleText.setOnClickListener(new ClickActionListener(SingleMigrationActivity.this, 7));
        binding.actionButton.setOnClickListener(new ClickDispatcher(SingleMigrationActivity.this, 5));
        binding.contentLayout.setOnClickListener(new app.listeners5.ClickDispatcher(SingleMigrationActivity.this, 7));
        binding.tertiaryIcon.setOnClickListener(new ActionClickListener(SingleMigrationActivity.this, 11));


        binding.iconText.setOnClickListener(new app.listeners4.ClickDispatcher(SingleMigrationActivity.this, 7));

    }


    /**
     * Shows the "buyResult" and "result" extras in a BuyResultDialog tagged "dialog"; intents
     * without "buyResult" only reach the superclass.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if(intent.hasExtra("buyResult")) {
            String obj = intent.getStringExtra("buyResult");
            String result = intent.getStringExtra("result");
            BuyResultDialog dialog = new BuyResultDialog();
            Bundle args = new Bundle();
            args.putString("buyResult", obj);
            args.putString("result", result);
            dialog.setArguments(args);
            FragmentManager f = getSupportFragmentManager();
            FragmentTransaction ft = f.beginTransaction();
            // A dialog already shown under the same tag is removed in the same transaction, so
            // repeated results leave only the newest one on screen.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // Putting the transaction on the back stack lets Back undo it and dismiss the dialog.
            ft.addToBackStack(null);
            dialog.show(ft, "dialog");
        }
    }

    @Override
    public void onDataLoadComplete() {

    }



    @Override
    public void showSuccessMessage() {
        Toasts.showSuccess(this, getString(R.string.success_do));
    }

    @Override
    public void onNoResults() {

    }

    @Override
    public void onResponseCode(int requestCode, BaseResponse response) {

    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

    @Override
    public void onFailure(int serviceCode, BaseResponse response) {

    }


    /**
     * RESULT_OK from any request code reloads the page and rechecks access; other results change
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            loadMigration();
            presenter.checkPrimeAccess();
        }
    }

    @Override
    public void onRetryRequested() {

    }

    /**
     * Both preview methods pass this constant with a count of 10, so every preview request asks
     * for the same first batch.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Hides the action button and shows the content layout and icon text before requesting
     * previews; showPreviews swaps these, with iconText INVISIBLE so it keeps its space.
     */
    public void showPreviewsLoading(){

        binding.actionButton.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.iconText.setVisibility(View.VISIBLE);

        presenter.primeRepository.getMigrationMediasPreviews(
                migrationId,
                DEFAULT_VALUE,
                10,
                new SingleMigrationMediasCallback(presenter));

        binding.titleText.setVisibility(View.VISIBLE);

    }

    public void showPreviews(){
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.iconText.setVisibility(View.INVISIBLE);

        presenter.primeRepository.getMigrationMediasPreviews(
                migrationId,
                DEFAULT_VALUE,
                10,
                new SingleMigrationMediasCallback(presenter));

        binding.titleText.setVisibility(View.VISIBLE);

    }


    /**
     * Shows sectionFive with its shimmer while the page loads; the result reaches the presenter
     * through SingleMigrationPageCallback. Being final, what onCreate, onRefresh and
     * onActivityResult run here cannot be overridden.
     */
    public final void loadMigration(){
        binding.sectionFive.setVisibility(View.VISIBLE);
        binding.shimmerLayout.showShimmer(true);
        presenter.primeRepository.getImmigration(
                migrationId,
                new SingleMigrationPageCallback(presenter)
        );

    }

    @Override
    public void showPageNotFound() {
        Toasts.showError(this, getString(R.string.page_not_found));
        finish();
    }

    /**
     * While this is null, or has zero pages, a finished download skips the presenter call.
     */
    public PrimeEntity currentPrime;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishedDownloadEvent(FinishDownloadEvent event) {

        // Events for other migrations are ignored; equals is called on the event's prime id, so
        // that id must not be null.
        if(! event.getItem().getPageEntity().getPrimeId().equals(migrationId)) return;

        // When the section is hidden, it is shown and the circle is sized from this event; for
        // example, count 8 with remain 3 sets max 8 and progress 5.
        if(binding.sectionThree.getVisibility() == View.GONE) {
            binding.sectionThree.setVisibility(View.VISIBLE);
            binding.progressCircle.setMaxProgress(event.getCount());
            binding.progressCircle.setProgress(event.getCount() - event.getRemain());

        }

        // remain 0 means the download is done: the section hides, the presenter gets currentPrime
        // and its page count, and the success toast shows only when the event does not ask for the
        // update message.
        if(event.getRemain() == 0) {
            binding.sectionThree.setVisibility(View.GONE);

            if(currentPrime != null && currentPrime.getPagesCount() > 0)
                presenter.handlePrime(currentPrime, currentPrime.getPagesCount(), event.isShowUpdateMessage());

            if(! event.isShowUpdateMessage())
                Toasts.showSuccess(this, getString(R.string.success_updated));
        }
        else {
            binding.progressCircle.setProgress(event.getCount() - event.getRemain());

        }

    }

    /**
     * Unlike the other handlers, this one does not check the migration id, so progress from any
     * download is drawn here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressEventEvent(ProgressEvent event) {
        binding.sectionThree.setVisibility(View.VISIBLE);
        binding.progressCircle.setProgress(event.getProgress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartDownloadEvent(StartDownloadEvent event) {

        // A count of 0 is ignored; otherwise the section shows and the circle restarts at 0 out of
        // count.
        if(event.getCount() == 0) return;

        binding.sectionThree.setVisibility(View.VISIBLE);
        binding.progressCircle.setMaxProgress(event.getCount());
        binding.progressCircle.setProgress(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the event handlers stop receiving events once
        // the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the page and empties the reviews list, so reviews are fetched
        // again from the start.
        loadMigration();
        reviewsAdapter.clearReviews();
    }

    @Override
    public void onEmpty(BaseResponse response) {

    }
}
