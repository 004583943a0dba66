/*
 * Shows a scrollable list of media previews for one migration, whose id comes from the launching
 * intent's "id" extra. onCreate inflates the layout, binds the views, links the presenter back to
 * this screen and asks the presenter's repository for the first page. Each result goes to a new
 * MediasCallback built on that same presenter. Later pages are requested by an endless scroll
 * listener, which uses the adapter's current item count as the offset. All MigrationView callbacks
 * here are empty.
 */
package com.mivero.ui.migration.reader;

import android.graphics.Point;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.reader.adapter.ImagePrimeAdapter;

import app.base.BaseActivity;
import app.prime.MediasCallback;
import app.prime.MediasController;
import app.prime.MigrationView;
import app.scroll.EndlessScrollListener;

public class MediasMigrationActivity extends BaseActivity implements MigrationView {

    public MediasController presenter;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public ImagePrimeAdapter adapter;

    public String migrationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime_medias);
        presenter.view = this;
        // Binding reads views from the activity's window, so it must come after setContentView;
        // the toolbar and list stay null until it runs.
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        migrationId = getIntent().getStringExtra("id");

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        adapter = new ImagePrimeAdapter();
        rvList.setAdapter(adapter);
        // Medias are loaded in pages of 10, starting at the given offset.
        presenter.repository.getMigrationMediasPreviews(migrationId, 0, 10, new MediasCallback(presenter));

        // The layout must give rv_list a LinearLayoutManager, since none is set in code and this
        // cast needs one.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More is loaded only once at least one full page is present. Once the first 10
                // items are in, the next call asks for offset 10 and count 10.
                if (totalItemsCount>9){
                    presenter.repository.getMigrationMediasPreviews(migrationId, adapter.getItemCount(), 10, new MediasCallback(presenter));
                }
            }
        });

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(int type, BaseResponse responseError) {

    }

    @Override
    public void onSuccess2(BaseResponse mResponse) {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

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
    public void onToken() {

    }

}
