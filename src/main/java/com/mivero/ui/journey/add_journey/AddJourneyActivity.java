/*
 * Runs the add-journey flow as a ViewPager of step fragments: a start step only when no journey
 * arrives in the intent, then the type step, then the check-in submit step. Steps advance through
 * goToNextPage, which finishes the activity with RESULT_OK after the last page. onBackPressed
 * walks back through the pages or asks before leaving. Before any page is built, onCreate may stop
 * at a dialog about camera or storage permissions. Activity results go to whichever page is
 * showing, and a denied location request is recorded in shared preferences.
 */
package com.mivero.ui.journey.add_journey;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.media2.PermissionUtils;
import app.network.callback.ResponseCallback;
import app.pager.FragmentListPagerAdapter;
import app.ui.dialogs.DialogConfirmListener;
import dialogs.ManualPermissionListener;
import explorer.listeners.DialogActionListener;
import listeners.DialogNoopListener;
import androidx.core.app.ActivityCompat;
import journey.JourneyStartFragment;
import gallery.ImageItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.journey.add_journey.fragment.Fragment4JourneyType;
import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Vector;

public class AddJourneyActivity extends BaseActivity implements ResponseCallback {
    public static final int initMarker = 0;

    public LatLng location;

    public JourneyEntity journey;
    public String journeyType;
    public String journeyTitle;

    public FragmentListPagerAdapter pagerAdapter;

    public String journeyName;
    public ArrayList<ImageItem> selectedItems = new ArrayList<>();
    public  static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }
    @BindView(R.id.pager) public ViewPager pager;

    @Override
    public void onBackPressed() {

        // Back steps down in order on the submit page: first it closes an open place list, then it
        // moves to the previous page; on any other page it asks for confirmation.
        if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof FragmentJourneySubmitCheckin && ((FragmentJourneySubmitCheckin) pagerAdapter.getItem(pager.getCurrentItem())).ctaPlaceList != null && ((FragmentJourneySubmitCheckin) pagerAdapter.getItem(pager.getCurrentItem())).ctaPlaceList.isOpen()) {
            ((FragmentJourneySubmitCheckin) pagerAdapter.getItem(pager.getCurrentItem())).ctaPlaceList.close();
        } else if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof FragmentJourneySubmitCheckin) {
            // On the first page nothing happens. When a journey is passed in, the submit step is
            // page 1, so Back goes to the type step.
            int item = pager.getCurrentItem();
            if (item > 0) {
                pager.setCurrentItem(item - 1);
            }
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(R.string.cancel2);
            builder.setMessage(R.string.are_you_sure);
            builder.setNegativeButton(R.string.no, DialogNoopListener.dismissAddJourney);
            builder.setPositiveButton(R.string.yes, new DialogActionListener(this, 1));
            builder.create().show();
        }
    }

    /**
     * Read from the from_add_checkin extra in onCreate; it defaults to false when the extra is
     * absent.
     */
    public boolean fromAddCheckin = false;
    /** Set once the journey is saved; the cover picked on the first step. */
    public String journeyId;
    public String coverPath;
    /** The title typed on the first step. */
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_journey);

        if (getIntent().hasExtra("journeyEntity")) {
            // Gson maps the JSON string onto JourneyEntity; if the extra is missing, journey stays
            // null and the start step is kept.
            journey = new Gson().fromJson(getIntent().getStringExtra("journeyEntity"), JourneyEntity.class);
        }

        fromAddCheckin = getIntent().getBooleanExtra("from_add_checkin", false);

        // Binds pager, which the rest of onCreate and every navigation method use.
        ButterKnife.bind(this, getWindow().getDecorView());

        // && binds tighter than ||, so the dialog shows when the camera or the storage permission
        // is both missing and due a rationale. onCreate then returns before the pages are built,
        // leaving pagerAdapter and the pager's adapter unset.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) && !PermissionUtils.hasCameraPermission(this) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !PermissionUtils.hasStoragePermission(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.permit_the_permission_gallery));
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.permit_manually), new ManualPermissionListener(this, 0));
            builder.setNegativeButton(getString(R.string.cancel), new DialogConfirmListener(this, 0));
            builder.show();

           return;
        }
        
        Vector<Fragment> fragments = new Vector<>();

        // Without an incoming journey there are three pages (start, type, submit); with one there
        // are two (type, submit).
        if (journey == null) {
            fragments.add(Fragment.instantiate(this, JourneyStartFragment.class.getName()));
        }


        fragments.add(Fragment.instantiate(this, Fragment4JourneyType.class.getName()));
        fragments.add(Fragment.instantiate(this, FragmentJourneySubmitCheckin.class.getName()));

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ConstRequest.LOCATION_PERMISSION_REQUEST_CODE:
                // Only the first entry of grantResults is checked; an empty array counts as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("TAG", "Permission granted successfully");
                } else {
                    // A denial is stored as true under the ACCESS_COARSE_LOCATION permission
                    // string in GENERIC_PREFERENCES; a grant only logs and leaves that flag as it
                    // was.
                    SharedPreferences prefs = getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE); // Gain access to the preference file
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean(Manifest.permission.ACCESS_COARSE_LOCATION, true); // Set a flag in shared preference
                    editor.apply();
                }
                break;
        }
    }

    /**
     * These response callbacks are empty, so requests that report to this activity cause no change
     * here.
     */
    @Override
    public void onRequestStart() {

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
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRequestFinish() {

    }

    /** The journey was saved: go on to the next step. */
    public void onJourneySaved() {
        goToNextPage();
    }

    /**
     * With three pages, item 0 or 1 moves one page forward, while item 2, the last, sets RESULT_OK
     * and closes the activity.
     */
    public void goToNextPage() {
        int item = pager.getCurrentItem();

        if (item == pagerAdapter.getCount() - 1) {
            setResult(RESULT_OK);
            finish();
        } else {
            pager.setCurrentItem(item + 1);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the page now showing receives the result; the other pages never see it.
        pagerAdapter.getItem(pager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    public androidx.camera.view.b_2 previewView;

    @Override
    public void onCancel() {

    }
}
