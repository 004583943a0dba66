/*
 * Holds a business's check-ins list: onCreateView inflates a layout with a progress bar and a
 * RecyclerView and binds them through ButterKnife. setUserVisibleHint acts only when the page
 * turns visible. The ResponseCallback hooks are empty.
 */
package com.mivero.ui.business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;

import app.base.BaseFragment;

import app.network.callback.ResponseCallback;

public class FragmentBusinessCheckins extends BaseFragment implements ResponseCallback {

    /**
     * Filled by ButterKnife.bind in onCreateView and null until then.
     */
    @BindView(R.id.pb_progress) public ProgressBar pbProgress;
    @BindView(R.id.rv_checkins) public RecyclerView rvCheckins;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent means layout params on the layout's root element are ignored.
        View rootView = inflater.inflate(R.layout.fragment_business_checkins, null);
        ButterKnife.bind(this, rootView);

        throw null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            throw null;
        }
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
     * Request events from these hooks have no effect.
     */
    @Override
    public void onRequestStart() {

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

    @Override
    public void onProgress() {

    }
}
