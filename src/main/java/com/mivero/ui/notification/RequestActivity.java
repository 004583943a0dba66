/*
 * Lists pending follow requests and reports back to the screen that opened it through its result.
 * onCreate binds the views, links the presenter, loads from offset zero and adds an endless scroll
 * listener for later pages. An adapter action on a request ends the screen with RESULT_OK. The
 * back path returns RESULT_OK only when hasChanges is set, and NotificationFragment reloads its
 * request count on that result.
 */
package com.mivero.ui.notification;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.notification.adapter.RequestAdapter;

import app.base.BaseActivity;
import app.notification.FollowRequestsPresenter;
import app.notification.RequestView;
import app.scroll.EndlessScrollListener;

import java.util.Objects;

public class RequestActivity extends BaseActivity implements RequestView {

    public static final int INITIAL_COUNT = 0;

    public FollowRequestsPresenter presenter;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rv_requests)
    public RecyclerView rvRequests;

    public RequestAdapter adapter = new RequestAdapter();
    /**
     * onBackPressed reads this to choose the result; while it is false the default cancelled
     * result is kept.
     */
    public boolean hasChanges = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requests);
        ButterKnife.bind(this);

        presenter.view = this;
        toolbar.setNavigationIcon(R.drawable.ic_arrow_right);
        // Routed through onBackPressed so that toolbar navigation sets the same result as the back
        // key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        rvRequests.setAdapter(adapter);
        adapter.teacherAdapterListener = follower -> {
            setResult(RESULT_OK);
            finish();
        };
        adapter.actionListener = (pos, position) -> {
        };
        // Closes the screen without setting a result.
        adapter.clickListener = () -> finish();
        presenter.loadFollowRequests(INITIAL_COUNT);
        // Requests are loaded in pages of 20.
        rvRequests.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvRequests.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Later pages are requested only once a full first page is present; with 20 items,
                // the next call passes offset 20.
                if (totalItemsCount>19)
                    presenter.loadFollowRequests(totalItemsCount);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or it is not
        // delivered.
        if (hasChanges)
            setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Throws NullPointerException if the presenter was never assigned.
        Objects.requireNonNull(presenter);
        super.onDestroy();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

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
    public void onProgress() {

    }

    @Override
    public void onSuccess2(BaseResponse mResponse) {

    }

    @Override
    public void onFailure(int loadType, BaseResponse responseError) {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }
}
