/*
 * Shows a journey's stories for editing. onCreate parses the journey from the intent, binds the
 * views, wires the story adapter and an endless-scroll listener, and asks the presenter's
 * repository for stories 15 at a time. The presenter's view field points back at this activity
 * from onCreate until onDestroy. Any finished request, such as a deleted story, goes through
 * onRequestFinish and sets the changed flag, as does starting a new story, and onBackPressed turns
 * that flag into RESULT_OK for the caller. Deleting or ending the journey first asks for
 * confirmation in a yes/no dialog.
 */
package com.mivero.ui.journey.edit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.journey.add_journey.adapter.JourneyStoriesFinishAdapter;
import com.google.gson.Gson;

import app.base.BaseActivity;
import app.ui.listeners3.ClickDispatcher2;
import dialog.DismissClickListener;
import journeydelete.DeleteJourneyListener;
import app.journey.edit.JourneyEndClickListener;
import app.journey2.JourneyPresenter;
import app.journey2.JourneyView;
import app.journey2.StoriesLoadCallback;
import app.listeners3.AppCallbacks;
import app.listeners3.DismissDialogListener;
import util.Toasts;
import app.scroll.EndlessScrollListener;

import java.util.Locale;

public class JourneyEditActivity extends BaseActivity implements JourneyView {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set by onRequestFinish and onNewStoryClick and never reset to false; only onBackPressed
     * reads it.
     */
    public boolean changed = false;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_stories)
    public RecyclerView rvStories;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;
    /**
     * Parsed from the "journeyEntity" intent extra as JSON; a missing extra makes the later
     * isEnded call throw.
     */
    public JourneyEntity journey;
    /**
     * Built with the field so the adapter exists before onCreate sets its listener and attaches
     * it.
     */
    public JourneyStoriesFinishAdapter storiesAdapter = new JourneyStoriesFinishAdapter();

    public JourneyPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_journey);
        // Fills the bound fields and the btn_end and btn_new click handlers; it must follow
        // setContentView, or the ids are not yet in the view tree.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Back-reference for presenter callbacks; onDestroy clears it.
        presenter.view = this;

        toolbar.setNavigationIcon(R.drawable.ic_arrow_forward);
        // Navigation clicks are routed through ClickDispatcher2 with this activity and code 4.
        toolbar.setNavigationOnClickListener(new ClickDispatcher2(this, 4));
        journey = new Gson().fromJson(getIntent().getStringExtra("journeyEntity"), JourneyEntity.class);
        // A journey that has already ended gets no end button.
        if (journey.isEnded()) {
            findViewById(R.id.btn_end).setVisibility(View.GONE);
        }
        rvStories.setAdapter(storiesAdapter);
        if (journey.isEnded()) {
            findViewById(R.id.btn_end).setVisibility(View.GONE);
        }
        storiesAdapter.listener = new AppCallbacks(this, 11);
        // First page: offset 0, limit 15, with results handed to the presenter through
        // StoriesLoadCallback.
        presenter.repository.getJourneyStories(journey.getId(), 0, 15, new StoriesLoadCallback(presenter));
        // The cast requires rvStories to have a LinearLayoutManager from its layout; any other
        // manager type throws here.
        rvStories.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvStories.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                progressBar.show();
                // The count of items already loaded is the offset of the next page: after one full
                // page it is 15, so stories 15 to 29 are requested next.
                presenter.repository.getJourneyStories(journey.getId(), totalItemsCount, 15, new StoriesLoadCallback(presenter));
            }
        });
        // Formats with the device locale so the digits follow the user's locale, e.g. a count of 7
        // becomes "7" in an English locale.
        String counts = String.format(Locale.getDefault(), "%d", journey.getCount());
        tvCount.setText(getString(R.string.desc_journey_count, counts));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference set in onCreate so the presenter no longer holds this destroyed
        // activity.
        presenter.view = null;
    }

    @Override
    public void onRequestStart() {

    }

    /** A story was deleted on the server: a change to report on the way back. */
    public void onStoryDeleted() {
        onRequestFinish();
    }

    @Override
    public void onRequestFinish() {
        // Every finished request counts as a change worth reporting, and a toast confirms it.
        changed = true;
        Toasts.showToast(this, getString(R.string.success_do));
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onSuccess2(BaseResponse successData) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onBackPressed() {
        // setResult has to come before super.onBackPressed, which finishes the activity; without a
        // change the caller gets the default RESULT_CANCELED.
        if (changed) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_delete:

                AlertDialog.Builder deleteDialog = new AlertDialog.Builder(this);
                deleteDialog.setTitle(R.string.delete_journey);
                deleteDialog.setMessage(R.string.are_you_sure);
                deleteDialog.setNegativeButton(R.string.no, DismissDialogListener.JOURNEY_EDIT_DISMISS);
                // Confirming runs DeleteJourneyListener with this activity and code 1; "no" only
                // dismisses the dialog.
                deleteDialog.setPositiveButton(R.string.yes, new DeleteJourneyListener(this, 1));
                deleteDialog.create().show();
                break;

        }
        // The delete case also falls through to the superclass, whose return value is used.
        return super.onOptionsItemSelected(item);

    }

    @OnClick(R.id.btn_end)
    public void onEndJourneyClick() {
        AlertDialog.Builder dialogEndJourney = new AlertDialog.Builder(this);
        dialogEndJourney.setTitle(R.string.end_journey);
        dialogEndJourney.setMessage(R.string.are_you_sure);
        dialogEndJourney.setNegativeButton(R.string.no, DismissClickListener.journeyEdit);
        // Ending runs only after the user confirms with "yes"; "no" dismisses the dialog.
        dialogEndJourney.setPositiveButton(R.string.yes, new JourneyEndClickListener(this));
        dialogEndJourney.create().show();

    }

    @OnClick(R.id.btn_new)
    public void onNewStoryClick() {
        // The flag is set before onBackPressed so the result is RESULT_OK; the new-story screen is
        // then opened for the same journey.
        changed = true;
        onBackPressed();
        JourneyStoryNavigator.openNewStory(this, journey);
    }

}
