/*
 * Shows the second intro slide, where the user picks a travelling preference (tour or alone) over
 * a horizontally auto-scrolling image strip. The choice is kept in the host IntroActivity's
 * travellingType, which this fragment reads to style both buttons and writes on each tap. Tapping
 * an option selects it and clears the other, and tapping the selected option again leaves no
 * preference (null). The ResponseCallback methods are all empty here.
 */
package com.mivero.ui.intro.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.TravellingTypePreference;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.intro.adapter.SliderImageAdapter;

import app.base.BaseFragment;

import app.network.callback.ResponseCallback;

import ui.intro.carousel.SecondIntroAutoScroller;
import ui.intro.carousel.SecondIntroLayoutManager;

public class SecondIntroFragment extends BaseFragment implements ResponseCallback {

    @BindView(R.id.tv_tour)
    public TextView tvTour;
    @BindView(R.id.tv_alone)
    public TextView tvAlone;
    @BindView(R.id.rv_back)
    public RecyclerView rvBack;

    /**
     * Reset to 0 each time the view is built, just before the auto-scroller is posted; the
     * scroller and the layout manager both receive this fragment.
     */
    public int pageIndex = 0;

    /**
     * Must be set by the host before onCreateView runs, because onCreateView reads it at once to
     * style the buttons.
     */
    public IntroActivity introActivity;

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
        view = inflater.inflate(R.layout.fragment_second_slide_intro, container, false);
        ButterKnife.bind(this, view);
        // Styling comes from the stored choice, so a preference kept in the activity survives a
        // rebuilt view: with ALONE stored, tvAlone turns blue and tvTour takes the cancel style.
        styleForPreference(tvTour, introActivity.travellingType);
        styleForSelection(tvAlone, introActivity.travellingType == TravellingTypePreference.ALONE);

        LinearLayoutManager layoutManager = new SecondIntroLayoutManager(this , getActivity());
          pageIndex = 0;
            // Starts the background auto-scroll right away
            Handler handler = new Handler();
            // The no-argument Handler uses the main looper. Even with zero delay, the runnable
            // runs only after onCreateView returns, so rvBack's layout manager and adapter are
            // already set when it first fires.
            handler.postDelayed(new SecondIntroAutoScroller(this , handler), 0);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBack.setLayoutManager(layoutManager);
        rvBack.setHasFixedSize(true);
        // Keeps up to 1000 off-screen item views, so scrolling back to earlier slides reuses them
        // instead of rebinding.
        rvBack.setItemViewCacheSize(1000);
        rvBack.setDrawingCacheEnabled(true);
        rvBack.setNestedScrollingEnabled(false);
        rvBack.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        SliderImageAdapter sliderImageAdapter = new SliderImageAdapter();
        rvBack.setAdapter(sliderImageAdapter);
        // The drawable and layout id are assigned after setAdapter but before the view is
        // returned, so they are in place before the first layout pass binds any item.
        sliderImageAdapter.drawable = getResources().getDrawable(R.drawable.youtopins2);
        sliderImageAdapter.layoutId = R.layout.item_intro_tour;
        return view;
    }

    /**
     * Uses white text on the blue background only for TOUR; any other value, null included, gets
     * the cancel style.
     */
    public final void styleForPreference(TextView preference, TravellingTypePreference preferenceType) {
        if (preferenceType == TravellingTypePreference.TOUR) {
            preference.setTextColor(getResources().getColor(R.color.color_white));
            preference.setBackgroundResource(R.drawable.button_back_blue);
        } else {
            preference.setTextColor(getResources().getColor(R.color.checkin_text));
            preference.setBackgroundResource(R.drawable.button_back_cancel);
        }
    }

    public final void styleForSelection(TextView preference, boolean select) {
        if (select) {
            preference.setTextColor(getResources().getColor(R.color.color_white));
            preference.setBackgroundResource(R.drawable.button_back_blue);
        } else {
            preference.setTextColor(getResources().getColor(R.color.checkin_text));
            preference.setBackgroundResource(R.drawable.button_back_cancel);

        }
    }


    @OnClick(R.id.tv_tour)
    public void onTourClick() {
        // From ALONE or null, a tap selects TOUR and unstyles tvAlone. Tapping while TOUR is
        // already chosen clears the choice to null and only unstyles tvTour, since tvAlone is
        // already unstyled.
        if (introActivity.travellingType != TravellingTypePreference.TOUR) {
            introActivity.travellingType = TravellingTypePreference.TOUR;
            styleForSelection(tvTour, true);
            styleForSelection(tvAlone, false);
        } else {
            introActivity.travellingType = null;
            styleForSelection(tvTour, false);
        }
    }


    @OnClick(R.id.tv_alone)
    public void onAloneClick() {

        // Mirrors onTourClick with the two buttons swapped.
        if (introActivity.travellingType != TravellingTypePreference.ALONE) {
            introActivity.travellingType = TravellingTypePreference.ALONE;
            styleForSelection(tvAlone, true);
            styleForSelection(tvTour, false);


        } else {
            introActivity.travellingType = null;
            styleForSelection(tvAlone, false);
        }
    }

}
