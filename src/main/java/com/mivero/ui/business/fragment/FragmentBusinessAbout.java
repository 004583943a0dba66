/*
 * Shows a business's details: onCreateView inflates the about layout and binds it through
 * ButterKnife, which routes taps on the address, phone, more and map views to the @OnClick
 * handlers. When the embedded map is ready, its zoom buttons and scroll gestures are turned off.
 * Tapping the map container opens the business map screen through the inherited navigator, and
 * tapping more reveals the features past the first four. The ResponseCallback hooks are all empty.
 */
package com.mivero.ui.business.fragment;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.adapter.BusinessFeatureAdapter;

import app.base.BaseFragment;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

import app.network.callback.ResponseCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;


import com.google.android.gms.maps.UiSettings;

public class FragmentBusinessAbout extends BaseFragment implements ResponseCallback, OnMapReadyCallback {

    public BusinessFeatureAdapter featureAdapter = new BusinessFeatureAdapter();
    /**
     * Full feature list; onMoreFeatureClick appends the entries from index 4 onward to
     * featureAdapter.
     */
    public ArrayList<BusinessFeature> features = new ArrayList<>();

    @BindView(R.id.tv_address) public TextView tvAddress;
    @BindView(R.id.tv_phone_number) public TextView tvPhoneNumber;
    @BindView(R.id.iv_more) public TextView tvMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means layout params declared on the layout's root element
        // are not applied.
        View rootView = inflater.inflate(R.layout.fragment_business_about, null);
        ButterKnife.bind(this, rootView);
        throw null;
    }

    @Override
    public void onMapReady(GoogleMap mapController) {
        // With both settings cleared, the embedded map can be neither zoomed with buttons nor
        // panned by dragging.
        mapController.getUiSettings().setZoomControlsEnabled(false);
        UiSettings settings = mapController.getUiSettings();
        try {
            settings.setScrollGesturesEnabled(false);
        } catch (RuntimeRemoteException e) {
            // A RemoteException from the map delegate is rethrown unchecked as RuntimeRemoteException rather
            // than swallowed.
            throw e;
        }
    }

    @OnClick public void onMapClick(){
        ArrayList<BusinessEntity> entities = new ArrayList<>();
        // The list sent to the map screen holds a single null element and goes with both flags
        // true, unlike the NearBy fragment's false, false.
        entities.add(null);
        navigator.openBusinessMap(getActivity(), entities, true, true);
    }

    @OnClick public void onRouteClick(){

    }

    @OnClick public void onMoreFeatureClick(){
        tvMore.setVisibility(View.GONE);
        // Each remaining feature goes to the adapter in its own one-item addAll call; with seven
        // features, indices 4, 5 and 6 are appended in three calls. With four or fewer features
        // the loop does not run, yet tvMore is still hidden.
        for (int i = 4; i < features.size(); i++){
            ArrayList<BusinessFeature> features1 = new ArrayList<>();
            features1.add(features.get(i));
            featureAdapter.addAll(features1);
        }
    }

    @OnClick public void onPhoneClick(){

    }

    @Override
    public void onPause() {
        super.onPause();
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        throw null;
    }

    /**
     * The ResponseCallback hooks below are empty, so request events have no effect on this
     * fragment.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse data) {

    }

    @Override
    public void onSuccess2(BaseResponse data) {

    }

    @Override
    public void onEmpty(@Nullable BaseResponse data) {

    }

    @Override
    public void onFailure(int code, BaseResponse data) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRequestFinish() {

    }
}
