/*
 * Lets the user edit a business that arrives as JSON in the intent extra "business". onCreate
 * decodes it, fills the name, description and address fields, and gives every hour spinner the
 * same list. A map with gestures turned off shows the location; the location picker result moves
 * its camera, and doSubmit saves whatever the camera target is at that moment. Categories are
 * picked in a sliding panel with a tree and a search list fed by the presenter, and a pick
 * replaces the tags sent on submit. Day toggles and spinner pairs become the opening times in the
 * edit request.
 */
package com.mivero.ui.business.edit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.business.callbacks.CategoryTreeLoader;
import app.business.callbacks.EditBusinessDetailsCallback;
import app.business.callbacks.EditBusinessSuccessCallback;
import app.business.callbacks.EditBusinessView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import app.media2.ImageUtils;
import app.business.callbacks.CategoryTreeLoader.CategoryItem;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.OpenTimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.add_business.adapter.CategoryAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import com.google.android.gms.maps.CameraUpdateFactory;

import java.util.ArrayList;

public class EditBusinessActivity extends BaseActivity implements EditBusinessView, OnMapReadyCallback {
    public static final int NONE = 0;
    @BindView(R.id.cta_layout)
    public CallToActionLayout ctaLayout;
    @BindView(R.id.iv_category)
    public ImageView ivCategory;
    @BindView(R.id.rv_categories)
    public RecyclerView rvCategories;
    @BindView(R.id.treeview)
    public RecyclerView treeView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_parent_category)
    public TextView tvParentCategory;
    @BindView(R.id.et_search_category)
    public EditText etSearch;
    @BindView(R.id.et_address)
    public EditText etAddress;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_site)
    public EditText etSite;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.et_name)
    public EditText etLocalName;
    @BindView(R.id.et_description)
    public EditText etDescription;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;

    /**
     * Starts as the business's own tags, assigned in onCreate. setCategory replaces it with a
     * single category id, and doSubmit sends it as it stands.
     */
    public ArrayList<String> tags = new ArrayList<>();
    /**
     * Holds the last category picked in the panel; it stays null until setCategory runs.
     */
    public CategoryEntity category = null;
    public BusinessEntity business;
    /**
     * Assigned in onMapReady, after getMapAsync; doSubmit and onActivityResult both read it, so
     * they need the map to be ready first.
     */
    public GoogleMap mapController;
    /**
     * Backs rvCategories; the listener set in onCreate routes a tapped category to setCategory.
     */
    public CategoryAdapter categoryAdapter = new CategoryAdapter();

    @BindView(R.id.ll_holiday_sat)
    public View llHolidaySat;
    @BindView(R.id.ll_holiday_sun)
    public View llHolidaySun;
    @BindView(R.id.ll_holiday_mon)
    public View llHolidayMon;
    @BindView(R.id.ll_holiday_tue)
    public View llHolidayTue;
    @BindView(R.id.ll_holiday_wed)
    public View llHolidayWed;
    @BindView(R.id.ll_holiday_thu)
    public View llHolidayThu;
    @BindView(R.id.ll_holiday_fri)
    public View llHolidayFri;

    @BindView(R.id.tv_holiday_sat)
    public TextView tvHolidaySat;
    @BindView(R.id.tv_holiday_sun)
    public TextView tvHolidaySun;
    @BindView(R.id.tv_holiday_mon)
    public TextView tvHolidayMon;
    @BindView(R.id.tv_holiday_tue)
    public TextView tvHolidayTue;
    @BindView(R.id.tv_holiday_wed)
    public TextView tvHolidayWed;
    @BindView(R.id.tv_holiday_thu)
    public TextView tvHolidayThu;
    @BindView(R.id.tv_holiday_fri)
    public TextView tvHolidayFri;

    @BindView(R.id.sp_sat_from)
    public Spinner spSatFrom;
    @BindView(R.id.sp_sat_to)
    public Spinner spSatTo;
    @BindView(R.id.sp_sun_from)
    public Spinner spSunFrom;
    @BindView(R.id.sp_sun_to)
    public Spinner spSunTo;
    @BindView(R.id.sp_mon_from)
    public Spinner spMonFrom;
    @BindView(R.id.sp_mon_to)
    public Spinner spMonTo;
    @BindView(R.id.sp_tue_from)
    public Spinner spTueFrom;
    @BindView(R.id.sp_tue_to)
    public Spinner spTueTo;
    @BindView(R.id.sp_wed_from)
    public Spinner spWedFrom;
    @BindView(R.id.sp_wed_to)
    public Spinner spWedTo;
    @BindView(R.id.sp_thu_from)
    public Spinner spThuFrom;
    @BindView(R.id.sp_thu_to)
    public Spinner spThuTo;
    @BindView(R.id.sp_fri_from)
    public Spinner spFriFrom;
    @BindView(R.id.sp_fri_to)
    public Spinner spFriTo;
    /**
     * Labels from R.array.hour_num, shared by every spinner through one adapter; doSubmit sends a
     * spinner's position, not its label.
     */
    public String[] hourNames;

    /**
     * One flag per day, each starting false and flipped by that day's click handler; a true flag
     * drops the day from the opening times whatever its spinners show.
     */
    public boolean isSatHoliday;
    public boolean isSunHoliday;
    public boolean isMonHoliday;
    public boolean isTueHoliday;
    public boolean isWedHoliday;
    public boolean isThuHoliday;
    public boolean isFriHoliday;

    public TreeViewAdapter searchAdapter;
    /**
     * Supplies the repository, preferences and connectivity used here; this activity registers
     * itself as the presenter's view in onCreate and clears that in onDestroy.
     */
    public CategoryTreeLoader presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_business);
        // Every @BindView field is null until this bind, and the rest of onCreate uses them, so it
        // must run first.
        ButterKnife.bind(this, getWindow().getDecorView());
        presenter.view = this;
        // Seeds the presenter with the number of categories already stored through the category
        // DAO.
        presenter.expectedCount = presenter.repository.getCategoryDao().getCategoriesCount();

        setSupportActionBar(toolbar);
        setupToolbar(toolbar);

        // The tags come from the decoded business, so submitting without picking a new category
        // keeps the existing tags.
        business = new Gson().fromJson(getIntent().getStringExtra("business"), BusinessEntity.class);
        tags = business.getTags();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map is delivered later in onMapReady; mapController stays null until then.
        mapFragment.getMapAsync(this);

        presenter.repository.getBusinessDetails(business.getId(), new EditBusinessDetailsCallback(presenter));

        // When the business has a primary tag, its category is looked up in the repository and
        // shown before the user opens the panel.
        String initialTag = business.getPrimaryTag();
        if (initialTag != null) {
            CategoryEntity initialCategory = presenter.repository.getCategory(initialTag);
            showCategory(initialCategory);
        }

        // Only admins see the price field and its label; for everyone else the field stays hidden,
        // but doSubmit still reads and sends its text.
        etPrice.setVisibility(presenter.prefs.isAdmin() ? View.VISIBLE : View.GONE);
        tvPrice.setVisibility(presenter.prefs.isAdmin() ? View.VISIBLE : View.GONE);

        String primaryTag = business.getPrimaryTag();
        if (primaryTag != null) {
            CategoryEntity categoryEntity = presenter.repository.getCategory(primaryTag);
            showCategory(categoryEntity);
        }

        presenter.reloadCategories();
        rvCategories.setAdapter(categoryAdapter);

        // A tap in the list goes through setCategory, which also replaces the tags and closes the
        // panel.
        categoryAdapter.listener = category -> setCategory(category);

        etLocalName.setText(business.getLocalName());
        etDescription.setText(business.getDescription());
        etAddress.setText(business.getAddress());

        // One adapter serves all fourteen spinners, so every day offers the same choices and a
        // selected position indexes into hourNames.
        hourNames = getResources().getStringArray(R.array.hour_num);
        ArrayAdapter<String> hoursAdapter = new ArrayAdapter<>(this, R.layout.spinner_text_hour, hourNames);

        spSatFrom.setAdapter(hoursAdapter);
        spSatTo.setAdapter(hoursAdapter);
        spSunFrom.setAdapter(hoursAdapter);
        spSunTo.setAdapter(hoursAdapter);
        spMonFrom.setAdapter(hoursAdapter);
        spMonTo.setAdapter(hoursAdapter);
        spTueFrom.setAdapter(hoursAdapter);
        spTueTo.setAdapter(hoursAdapter);
        spWedFrom.setAdapter(hoursAdapter);
        spWedTo.setAdapter(hoursAdapter);

        spWedFrom.setAdapter(hoursAdapter);
        spWedTo.setAdapter(hoursAdapter);
        spThuFrom.setAdapter(hoursAdapter);
        spThuTo.setAdapter(hoursAdapter);
        spFriFrom.setAdapter(hoursAdapter);
        spFriTo.setAdapter(hoursAdapter);
    }

    @Override
    public void onDestroy() {
        // Detaches the activity from the presenter before the base teardown, so presenter.view no
        // longer refers to this screen.
        presenter.view = null;
        super.onDestroy();
    }

    @OnClick
    public void doSubmit() {
        // While a request is in flight the button is in its loading state, so repeated taps return
        // here without sending a second edit.
        if (btnSubmit.loading) return;

        // Holiday or work time

        ArrayList<OpenTimeEntity> openTimes = new ArrayList<>();
        // Days map to indexes 0 for Saturday through 6 for Friday. A day is sent only when it is
        // not a holiday and both spinners are past position 0: Saturday with from at 9 and to at
        // 17 adds OpenTimeEntity(0, 9, 17), while leaving to at 0 drops Saturday.
        if (!isSatHoliday && spSatFrom.getSelectedItemPosition() > 0 && spSatTo.getSelectedItemPosition() > 0) {
            int from = spSatFrom.getSelectedItemPosition();
            int to = spSatTo.getSelectedItemPosition();
            openTimes.add(new OpenTimeEntity(0, from, to));
        }
        if (!isSunHoliday && spSunFrom.getSelectedItemPosition() > 0 && spSunTo.getSelectedItemPosition() > 0) {
            int from = spSunFrom.getSelectedItemPosition();
            int to = spSunTo.getSelectedItemPosition();
            openTimes.add(new OpenTimeEntity(1, from, to));
        }
        if (!isMonHoliday && spMonFrom.getSelectedItemPosition() > 0 && spMonTo.getSelectedItemPosition() > 0) {
            int from = spMonFrom.getSelectedItemPosition();
            int to = spMonTo.getSelectedItemPosition();
            openTimes.add(new OpenTimeEntity(2, from, to));
        }
        if (!isTueHoliday && spTueFrom.getSelectedItemPosition() > 0 && spTueTo.getSelectedItemPosition() > 0) {
            int from = spTueFrom.getSelectedItemPosition();
            int to = spTueTo.getSelectedItemPosition();
            openTimes.add(new OpenTimeEntity(3, from, to));
        }
        if (!isWedHoliday && spWedFrom.getSelectedItemPosition() > 0 && spWedTo.getSelectedItemPosition() > 0) {
            int from = spWedFrom.getSelectedItemPosition();
            int to = spWedTo.getSelectedItemPosition();
            openTimes.add(new OpenTimeEntity(4, from, to));
        }
        if (!isThuHoliday && spThuFrom.getSelectedItemPosition() > 0 && spThuTo.getSelectedItemPosition() > 0) {
            int from = spThuFrom.getSelectedItemPosition();
            int to = spThuTo.getSelectedItemPosition();
            openTimes.add(new OpenTimeEntity(5, from, to));
        }
        if (!isFriHoliday && spFriFrom.getSelectedItemPosition() > 0 && spFriTo.getSelectedItemPosition() > 0) {
            int from = spFriFrom.getSelectedItemPosition();
            int to = spFriTo.getSelectedItemPosition();
            openTimes.add(new OpenTimeEntity(6, from, to));
        }

        // The loading state is set even when offline, and is cleared again below when no request
        // is sent.
        btnSubmit.setLoading(true);
        String businessId = business.getId();
        String description = etDescription.getText().toString();
        String phone = etPhone.getText().toString();
        String site = etSite.getText().toString();
        String localName = etLocalName.getText().toString();
        // The saved location is the camera target, not business.getLatLng(). Gestures are off, so
        // it differs only after a pick has moved the camera in onActivityResult.
        LatLng location = mapController.getCameraPosition().target;
        String defaultImage = business.getDefaultImage();
        String address = etAddress.getText().toString();
        String price = etPrice.getText().toString();
        // The edit is sent only when a network is available; the callback gets the presenter and
        // the business id.
        if (presenter.connectivity.isNetworkAvailable()) {
            presenter.repository.editBusinessDetails(
                    businessId,
                    false,
                    false,
                    description,
                    false,
                    openTimes,
                    phone,
                    site,
                    localName,
                    "",
                    tags,
                    location,
                    "",
                    defaultImage,
                    address,
                    price,
                    new EditBusinessSuccessCallback(presenter, businessId)
            );
        } else {
            btnSubmit.setLoading(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open category panel and hides the keyboard; only a press with the
        // panel already closed leaves the screen.
        if (ctaLayout.isOpen()) {
            ctaLayout.close();
            hideCurrentKeyboard();
        } else {
            super.onBackPressed();
        }
    }

    @OnTextChanged
    public void onSearchTextChanged(Editable s) {
        String text = s.toString();
        // Clearing the text empties the search adapter if one exists, shows treeView again, hides
        // rvCategories and reloads the full category list.
        if (text.isEmpty()) {
            if (searchAdapter != null) {
                ArrayList<tellh.com.recyclertreeview_lib.TreeNode> emptyList = new ArrayList<>();
                searchAdapter.refresh(emptyList);
                searchAdapter.notifyDataSetChanged();
            }
            treeView.setVisibility(View.VISIBLE);
            rvCategories.setVisibility(View.GONE);
            presenter.reloadCategories();
        } else if (text.length() > 2) {
            // One or two characters do nothing. From three on, each change posts its own search
            // 700 ms later with the text captured then, so typing "cafe" schedules a search for
            // "caf" and then one for "cafe".
            String query = s.toString();
            new Handler().postDelayed(
                    () -> presenter.searchCategories(query),
                    700
            );
        }
    }

    @OnClick
    public void onChooseCategoryClick(View v) {
        ctaLayout.open();
    }

    @OnClick
    public void onEditLocationClick() {
        // Opens the picker at business.getLatLng(), which keeps the original location even after
        // an earlier pick has moved the camera.
        navigator.openLocationPicker(this, business.getLatLng());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Location picked in the screen opened by onEditLocationClick
        if (requestCode == 52 && resultCode == RESULT_OK) {
            // Missing latitude or longitude extras become 0.0, and a missing zoom becomes 12. The
            // camera move is what doSubmit later saves as the location.
            double latitude = data.getDoubleExtra("latitude", 0.0);
            double longitude = data.getDoubleExtra("longitude", 0.0);
            EditBusinessView view = presenter.view;
            LatLng latLng = new LatLng(latitude, longitude);
            float zoom = data.getFloatExtra("zoom", 12.0F);
            ((EditBusinessActivity) view).mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        }
    }

    @OnClick
    public void onSatClick() {
        // Each tap flips the flag, so a second tap restores the working day; setHolidayStyle
        // mirrors the new value on the day's label.
        isSatHoliday = !isSatHoliday;
        setHolidayStyle(isSatHoliday, tvHolidaySat);
    }

    @OnClick
    public void onSunClick() {
        isSunHoliday = !isSunHoliday;
        setHolidayStyle(isSunHoliday, tvHolidaySun);
    }

    @OnClick
    public void onMonClick() {
        isMonHoliday = !isMonHoliday;
        setHolidayStyle(isMonHoliday, tvHolidayMon);
    }

    @OnClick
    public void onTueClick() {
        isTueHoliday = !isTueHoliday;
        setHolidayStyle(isTueHoliday, tvHolidayTue);
    }

    @OnClick
    public void onWedClick() {
        isWedHoliday = !isWedHoliday;
        setHolidayStyle(isWedHoliday, tvHolidayWed);
    }

    @OnClick
    public void onThuClick() {
        isThuHoliday = !isThuHoliday;
        setHolidayStyle(isThuHoliday, tvHolidayThu);
    }

    @OnClick
    public void onFriClick() {
        isFriHoliday = !isFriHoliday;
        setHolidayStyle(isFriHoliday, tvHolidayFri);
    }

    /**
     * The loading, empty, retry, response and cancel callbacks of EditBusinessView, like the
     * response callbacks further down, do nothing here.
     */
    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingFinish() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onResponse(BaseResponse response) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the keyboard each time the screen returns to the front, including after the
        // location picker closes.
        hideCurrentKeyboard();
    }

    @Override
    public void onMapReady(GoogleMap controller) {
        // With gestures and zoom controls off, the user cannot move the map directly; the camera
        // moves only here and in onActivityResult.
        controller.getUiSettings().setAllGesturesEnabled(false);
        controller.getUiSettings().setZoomControlsEnabled(false);

        this.mapController = controller;
        // Starts at zoom 16 over the location decoded from the intent.
        mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(business.getLatLng(), 16));
    }

    @Override
    public void onBaseResponse(BaseResponse response) {

    }

    @Override
    public void onCodeResponse(int requestCode, BaseResponse response) {

    }

    @Override
    public void onResultResponse(int requestCode, BaseResponse response) {

    }

    /**
     * Replaces all earlier tags with the single picked category id, so after a pick the submitted
     * business carries exactly one tag.
     */
    public void setCategory(CategoryEntity category) {
        this.category = category;
        showCategory(category);
        tags = new ArrayList<>();
        tags.add(category.getId());
        ctaLayout.close();
        hideCurrentKeyboard();
    }

    /**
     * Shows the category's local name and loads its icon with Glide using the shared ImageUtils
     * options; both views become visible even if they were hidden.
     */
    public void showCategory(CategoryEntity category) {
        tvCategory.setText(category.getLocalName());
        tvCategory.setVisibility(View.VISIBLE);
        ivCategory.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(ivCategory)
                .load(category.getIcon())
                .apply(ImageUtils.requestOptions())
                .into(ivCategory);
    }

    /**
     * Only the background changes: rect_border_green for a closed day and rect_gray_light_r10 for
     * an open one.
     */
    public void setHolidayStyle(boolean closed, View v) {
        v.setBackgroundResource(
                closed ?
                        R.drawable.rect_border_green :
                        R.drawable.rect_gray_light_r10
        );
    }
}
