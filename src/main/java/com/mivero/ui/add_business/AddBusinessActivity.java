/*
 * Screen for creating a business. The user types a name, picks a map location in a separate picker
 * and picks a single category from a searchable list. doSubmit checks these inputs and sends them
 * through presenter.repository.addBusiness. Choosing a category also searches for similar nearby
 * places with the typed name. Results come back through the AddBusinessHost callbacks this
 * activity implements. While a request is pending, btnSubmit's loading state and llProgress's
 * visibility block a second submit, and the callbacks reset them.
 */
package com.mivero.ui.add_business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.add_business.adapter.CategoryAdapter;
import com.mivero.ui.add_business.adapter.PlacesAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.messaging.UiHelper;

import com.google.android.gms.maps.UiSettings;

import app.media2.ImageUtils;

import addbusiness.AddBusinessHost;
import addbusiness.BusinessLoadCallback;
import addbusiness.BusinessSaveCallback;
import addbusiness.CategoryLoader;
import addbusiness.SimilarPlacesCallback;

import app.business.callbacks.DeferredAction;

import app.business.callbacks.DeferredAction;

import app.callbacks2.UiTaskRunnable;
import app.dispatch2.ActivityDismissListener;
import app.dispatch2.NotificationCallbackListener;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.RuntimeRemoteException;


import com.google.android.gms.maps.CameraUpdateFactory;

import util.Toasts;

public class AddBusinessActivity extends BaseActivity
        implements AddBusinessHost, OnMapReadyCallback {

    public static final int NO_FLAGS = 0;

    @BindView(R.id.ll_similarity)
    public LinearLayout llSimilarity;

    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_business)
    public TextView tvBusiness;
    @BindView(R.id.tv_add_pin_title)
    public TextView tvAddPinTitle;
    @BindView(R.id.ll_progress)
    public View llProgress;
    @BindView(R.id.ll_sub_details)
    public View llSubDetails;
    @BindView(R.id.rv_categories)
    public RecyclerView rvCategories;

    @BindView(R.id.rv_distinct_busness)
    public RecyclerView rvDistinctBusiness;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.tv_category_title)
    public TextView tvCategoryTitle;
    @BindView(R.id.iv_category)
    public ImageView ivCategory;

    @BindView(R.id.treeview)
    public RecyclerView treeView;
    @BindView(R.id.et_search_category)
    public TextView etSearchCategory;
    @BindView(R.id.cta_category)
    public CallToActionLayout ctaCategory;

    @BindView(R.id.nsv_main)
    public NestedScrollView nsvMain;

    /**
     * The business being created: onActivityResult sets its coordinates, doSubmit sets its name
     * and sends it, and the click handlers open or load it by id.
     */
    public BusinessEntity business = new BusinessEntity();
    /**
     * Taken from the launching intent's extra of the same name; false when the extra is absent.
     */
    public boolean requestAddBusinessForCheckIn = false;
    /**
     * Null until showCategory runs; doSubmit refuses to send while it is null.
     */
    public CategoryEntity selectedCategory = null;
    /**
     * Replaced by showCategory with a list that holds only the chosen category id.
     */
    public ArrayList<String> selectedCategoryIds = new ArrayList<>();
    public boolean hasPendingRequest = false;

    public PlacesAdapter placesAdapter = new PlacesAdapter();
    public String searchTerm;

    public CategoryAdapter categoryAdapter = new CategoryAdapter();
    public GoogleMap map;

    /**
     * Presenter that sends the requests of this screen and reports the results back to it.
     */
    public CategoryLoader presenter;

    public FusedLocationProviderClient locationSource;

    /**
     * Turns off the compass, toolbar and controls but leaves gestures on. A RemoteException from
     * the map delegate is rethrown as an unchecked RuntimeRemoteException.
     */
    @Override
    public void onMapReady(GoogleMap mapController) {
        this.map = mapController;

        UiSettings uiSettings = mapController.getUiSettings();
        // A null UiSettings throws NullPointerException here, before any setting is applied.
        Objects.requireNonNull(uiSettings);
        try {
            uiSettings.setCompassEnabled(false);
        } catch (RuntimeRemoteException ex) {
            throw ex;
        }
        UiSettings uiSettings2 = mapController.getUiSettings();
        Objects.requireNonNull(uiSettings2);
        try {
            uiSettings2.setMapToolbarEnabled(false);
        } catch (RuntimeRemoteException ex) {
            throw ex;
        }
        // With zoom buttons hidden, the gestures enabled on the next line are the only way to zoom
        // or pan.
        mapController.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setAllGesturesEnabled(true);
    }

    @Override
    public void onRequestStart() {
        // Resets both pending markers so doSubmit can run again, then shows the
        // check-your-internet message.
        btnSubmit.setLoading(false);
        llProgress.setVisibility(View.GONE);
        Toasts.showMessage(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onCancel() {
        // Same reset as onRequestStart, but shows the server error message.
        btnSubmit.setLoading(false);
        llProgress.setVisibility(View.GONE);
        Toasts.showMessage(this, getString(R.string.error_server));
    }

    @Override public void onProgress() {

    }

    @Override
    public void onFailure(int requestId, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) { }

    @Override
    public void onResponseCode(int requestId, BaseResponse response) {

    }
    @Override
    public void onRetry() { }

    /**
     * Stores the selection, shows its name and icon, closes the category panel, hides the keyboard
     * and clears the search text. Then it starts the similar-places search if the typed name is
     * long enough.
     */
    public void showCategory(CategoryEntity categoryEntity) {
        selectedCategory = categoryEntity;
        tvCategoryTitle.setText(R.string.edit_category);
        tvCategory.setText(selectedCategory.getLocalName());
        tvCategory.setVisibility(View.VISIBLE);
        ivCategory.setVisibility(View.VISIBLE);

        RequestBuilder<Drawable> req = Glide.with(ivCategory)
                .load(selectedCategory.getIcon()).apply(ImageUtils.requestOptions());
        req.into(ivCategory);

        selectedCategoryIds = new ArrayList<>();
        selectedCategoryIds.clear();
        selectedCategoryIds.add(selectedCategory.getId());

        ctaCategory.close();
        hideCurrentKeyboard();
        etSearchCategory.setText("");

        // look for similar places once the name has at least two characters
        CategoryLoader loader = presenter;
        String name = UiHelper.getTrimmedText(etName);
        LatLng latLng = business.getLatLng();
        // The search needs at least 2 trimmed characters and is centered on the business
        // coordinates; SimilarPlacesCallback reports to the presenter's view.
        if (name != null && name.length() >= 2) {
            loader.repository.searchBusinesses(latLng.latitude, latLng.longitude, "", 0, true, name, null,
                    new SimilarPlacesCallback(loader, loader.view));
        }
    }

    @OnClick
    public void doSubmit() {
        // The checks run in this order: ignored while loading; trimmed name shorter than 5 is
        // rejected (for example "abc  " trims to 3); ignored while progress shows. Only then are
        // both pending markers set.
        if (btnSubmit.loading)
            return;
        if (etName.getText().toString().trim().length() < 5) {
            etName.requestFocus();
            etName.setError(getString(R.string.text_size_error, "5"));
            return;
        }
        if (llProgress.getVisibility() == View.VISIBLE)
            return;

        btnSubmit.setLoading(true);
        llProgress.setVisibility(View.VISIBLE);
        if (etName.getText().toString().trim().length() == 0) {
            etName.requestFocus();
            etName.setError(getString(R.string.please_fill_field));
            btnSubmit.setLoading(false);
            llProgress.setVisibility(View.GONE);
            return;
        }
        business.setLocalName(etName.getText().toString().trim());

        // A latitude or longitude of exactly 0 counts as unset, the same value onActivityResult
        // stores when the extra is missing.
        if (business.getLatitude() == null || business.getLongitude() == null ||
                business.getLatitude() == 0 || business.getLongitude() == 0) {
            Toasts.showMessage(this, getString(R.string.choose_a_place));
            btnSubmit.setLoading(false);
            llProgress.setVisibility(View.GONE);
            return;
        }
        if (selectedCategory == null) {
            Toasts.showMessage(this, getString(R.string.choose_category));
            btnSubmit.setLoading(false);
            llProgress.setVisibility(View.GONE);
            return;
        }

        // Only the selected category id is sent. The pending markers stay set until a host
        // callback such as onCancel or onRequestStart clears them.
        CategoryLoader loader = presenter;
        String localName = business.getLocalName();
        LatLng latLng = business.getLatLng();
        String categoryId = selectedCategory.getId();
        ArrayList<String> categoryIds = new ArrayList<>();
        categoryIds.add(categoryId);
        loader.repository.addBusiness("", "", latLng.latitude, latLng.longitude, localName, "", "", categoryIds,
                new BusinessSaveCallback(loader, loader.view));
    }

    @OnClick
    public void oAddMoreClick() {
        // Shows progress and loads the business by its current id; BusinessLoadCallback receives
        // the presenter.
        llProgress.setVisibility(View.VISIBLE);
        CategoryLoader loader = presenter;
        String businessId = business.getId();
        loader.repository.getBusiness(businessId, new BusinessLoadCallback(loader));
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_business);

        // Views must be bound before anything below touches them.
        ButterKnife.bind(this, getWindow().getDecorView());

        // presenter must already be non-null here. Setting its view routes the repository
        // callbacks back to this activity.
        presenter.view = this;
        presenter.loadedCount =
                presenter.repository.getCategoryDao().getCategoriesCount();

        if (getIntent().hasExtra("requestAddBusinessForCheckIn"))
            requestAddBusinessForCheckIn = getIntent().getBooleanExtra(
                    "requestAddBusinessForCheckIn", false);

        setSupportActionBar(toolbar);
        setupToolbar(toolbar);

        // request the google map instance.
        SupportMapFragment supportMapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
        // onMapReady arrives later, so map stays null until then; onActivityResult checks for
        // that.
        supportMapFragment.getMapAsync(this);

        // Called after presenter.view is set, so the loaded categories can reach this screen.
        presenter.loadAllCategories();

        rvCategories.setAdapter(categoryAdapter);
        // The adapters report clicks through these listener objects, which hold this activity.
        categoryAdapter.listener = new NotificationCallbackListener(this, 6);
        rvDistinctBusiness.setAdapter(placesAdapter);
        placesAdapter.listener = new ActivityDismissListener(this, 3);

        tvBusiness.setPaintFlags(tvBusiness.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);
    }


    @OnClick public void oBusinessClick() {
        // Opens the business by id and closes this screen, so back does not return here.
        navigator.openBusiness(this, business.getId());
        finish();
    }

    @OnClick public void oCatClick() {
        ctaCategory.open();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 52 with RESULT_OK is handled. Missing coordinate extras become 0 and
        // missing zoom becomes 12. The camera moves only if the map is already ready.
        if (requestCode == 52 && resultCode == Activity.RESULT_OK) {
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);

            business.setLatitude(latitude);
            business.setLongitude(longitude);
            tvAddPinTitle.setText(R.string.edit_place_pin);

            GoogleMap controller = map;
            if (controller != null)
                controller.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(business.getLatLng(),
                                data.getFloatExtra("zoom", 12f)));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open category panel and only leaves the screen when the panel is
        // closed.
        if (ctaCategory.isOpen())
            ctaCategory.close();
        else
            super.onBackPressed();
    }

    @OnClick public void onMapClick() {
        // The picker is opened with 0,0 as its starting point.
        navigator.openLocationPicker(this, new LatLng(0, 0));
    }

    /**
     * Queries longer than 2 characters start a search after 700 ms. Text cleared to empty shows
     * the category tree again; 1 or 2 characters do nothing. Earlier posts are never cancelled, so
     * each keystroke queues its own run.
     */
    @OnTextChanged public void onSearchTextChanged(Editable editable) {
        if (editable.toString().length() > 2) {
            String query = editable.toString();
            Handler handler = new Handler();
            // The query is captured when the run is posted, so the delayed run uses the text as it
            // was then, not the current text.
            handler.postDelayed(new UiTaskRunnable(AddBusinessActivity.this,
                    query, 4), 700 /* ms */);
        } else {
            if (editable.toString().length() != 0)
                return;

            String query = editable.toString();
            Handler handler = new Handler();
            handler.postDelayed(new DeferredAction(this, query, 1), 700 /* ms */);
        }
    }
}
