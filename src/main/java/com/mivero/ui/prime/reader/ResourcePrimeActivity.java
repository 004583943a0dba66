/*
 * Lists the resources linked to one entity, whose id comes from the "id" intent extra, in a single
 * list switched by five text tabs. Each tab handler greys every tab, colours its own tab blue and
 * asks the presenter to load that type for entityId. The activity opens on the media tab, and its
 * request callbacks are left empty.
 */
package com.mivero.ui.prime.reader;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.intro.presenters.PageResourcesLoader;
import prime.journey.JourneyListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.reader.adapter.ImageResourcesAdapter;

public class ResourcePrimeActivity extends BaseActivity implements JourneyListView {
    @BindView(R.id.tv_medias)
    public TextView tvMedias;
    @BindView(R.id.tv_tours)
    public TextView tvTours;
    @BindView(R.id.tv_places)
    public TextView tvPlaces;
    @BindView(R.id.tv_users)
    public TextView tvUsers;
    @BindView(R.id.tv_maps)
    public TextView tvMaps;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    /**
     * Read from the intent in onCreate and passed to every load; it is null if the extra is
     * missing.
     */
    public String entityId;

    public ImageResourcesAdapter resourceAdapter;

    /**
     * Not created in this class; it must be set before onCreate, which assigns this activity to
     * its a field.
     */
    public PageResourcesLoader presenter;

    {
        resourceAdapter = new ImageResourcesAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds against the decor view, or the lookups
        // find no views.
        setContentView(R.layout.activity_prime_resource);
        presenter.a = this;
        ButterKnife.bind(this, getWindow().getDecorView());

        setupToolbar(toolbar);
        // entityId and the list adapter are set before onMediasClick, which makes the first load
        // using that id.
        entityId = getIntent().getStringExtra("id");
        rvList.setAdapter(resourceAdapter);
        onMediasClick();
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Returns every tab to the checkin_text colour, so only the tab chosen next shows main_blue.
     */
    public final void resetTabColors() {
        tvMedias.setTextColor(getResources().getColor(R.color.checkin_text));
        tvTours.setTextColor(getResources().getColor(R.color.checkin_text));
        tvUsers.setTextColor(getResources().getColor(R.color.checkin_text));
        tvPlaces.setTextColor(getResources().getColor(R.color.checkin_text));
        tvMaps.setTextColor(getResources().getColor(R.color.checkin_text));
    }


    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onCancel() {

    }


    @OnClick(R.id.tv_maps)
    public void onMapsClick() {
        resetTabColors();
        tvMaps.setTextColor(getResources().getColor(R.color.main_blue));

        // Maps load here as EntityType.MAP, whereas the page fragment lists maps under MEDIA.
        presenter.loadPageResources(entityId, EntityType.MAP);
    }

    @OnClick(R.id.tv_medias)
    public void onMediasClick() {
        resetTabColors();
        tvMedias.setTextColor(getResources().getColor(R.color.main_blue));

        presenter.loadPageResources(entityId, EntityType.MEDIA);
    }

    @OnClick(R.id.tv_places)
    public void onPlacesClick() {
        resetTabColors();
        tvPlaces.setTextColor(getResources().getColor(R.color.main_blue));

        presenter.loadPageResources(entityId, EntityType.BUSINESS);
    }

    @OnClick(R.id.tv_tours)
    public void onPostsClick() {
        resetTabColors();
        tvTours.setTextColor(getResources().getColor(R.color.main_blue));

        presenter.loadPageResources(entityId, EntityType.TOUR);
    }

    @OnClick(R.id.tv_users)
    public void onUsersClick() {
        resetTabColors();
        tvUsers.setTextColor(getResources().getColor(R.color.main_blue));

        presenter.loadPageResources(entityId, EntityType.USER);
    }
}
