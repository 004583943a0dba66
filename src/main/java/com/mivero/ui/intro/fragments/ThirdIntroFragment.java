/*
 * Shows the third intro slide: an auto-scrolling background strip plus a list of talents filled
 * through ThirdIntroPresenter. On creation the fragment registers itself as the presenter's view.
 * When the talents adapter is empty, it asks the presenter's repository for labels, using a
 * callback bound to the presenter. The presenter must be assigned before the view is created.
 */
package com.mivero.ui.intro.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.intro.adapter.SliderImageAdapter;
import com.mivero.ui.intro.adapter.TalentsAdapter;

import app.base.BaseFragment;

import ui.intro.carousel.ThirdIntroAutoScroller;
import ui.intro.carousel.ThirdIntroLayoutManager;

import app.intro.presenters.ThirdIntroPresenter;
import app.intro.presenters.ThirdIntroTalentsCallback;
import app.intro.presenters.ThirdIntroView;

public class ThirdIntroFragment extends BaseFragment implements ThirdIntroView {
    public ThirdIntroPresenter presenter;
    @BindView(R.id.rv_talents)
    public RecyclerView rvTalents;

    @BindView(R.id.rv_back)
    public RecyclerView rvBack;

    /**
     * Created with the fragment rather than with its view, so a rebuilt view reuses it, and the
     * labels request is skipped once it holds items.
     */
    public TalentsAdapter talentsAdapter = new TalentsAdapter();
    public int pageIndex = 0;

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse baseResponse) {

    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {

    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse baseResponse) {


    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public View onCreateView(    LayoutInflater inflater,     ViewGroup container,     Bundle savedInstanceState) {

        View view;
        view = inflater.inflate(R.layout.fragment_third_slide_intro, container, false);
        ButterKnife.bind(this, view);
        // Set before the labels request below, whose callback is given only the presenter.
        presenter.view = this;

        LinearLayoutManager layoutManager = new ThirdIntroLayoutManager(this , getActivity());
        pageIndex = 0;
        // Starts the background auto-scroll right away
        Handler handler = new Handler();
        // Posted with zero delay on the main looper, so it first runs after onCreateView has
        // attached rvBack's layout manager and adapter.
        handler.postDelayed(new ThirdIntroAutoScroller(this , handler), 0);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBack.setLayoutManager(layoutManager);
        rvBack.setHasFixedSize(true);
        rvBack.setItemViewCacheSize(1000);
        rvBack.setDrawingCacheEnabled(true);
        rvBack.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        SliderImageAdapter sliderImageAdapter = new SliderImageAdapter();
        rvBack.setAdapter(sliderImageAdapter);
        sliderImageAdapter.drawable = getResources().getDrawable(R.drawable.youtopins3);


        rvTalents.setAdapter(talentsAdapter);
        // Fetches only when the adapter is empty: on first creation the count is 0 and labels are
        // requested, while a later rebuild with a filled adapter skips the request.
        if (talentsAdapter.getItemCount() == 0) presenter.noAuthRepository.getLabels(new ThirdIntroTalentsCallback(presenter));

        return view;
    }
}
