/*
 * Shows a purchase page with recent covers in rv_books, three plan rows, a pay button and a cancel
 * action. Creating the view links the presenter, requests recent primes only when no adapter
 * exists yet, requests all plans every time, strikes through the three plan "no" texts and starts
 * a bounce animation. Tapping a plan row stores that entry of plans as selectedPlan, and paying
 * sends its id while the button shows loading. onRequestFinish, also reached from
 * onPaymentSucceeded, ends loading, shows a success toast and advances the activity.
 */
package com.mivero.ui.intro.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.p_2;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PlanEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.intro.adapter.IntroBookAdapter;
import com.mivero.views.LoadingTextButton;

import app.base.BaseFragment;

import app.intro.presenters.ForthIntroView;
import app.intro.presenters.ForthIntroPlansCallback;
import app.intro.presenters.ForthIntroPaymentCallback;
import app.intro.presenters.ForthIntroPrimesCallback;
import app.intro.presenters.ForthIntroPresenter;

import util.Toasts;

import java.util.ArrayList;

public class ForthIntroFragment extends BaseFragment implements ForthIntroView {

    /**
     * Null until the first onCreateView; kept afterwards, so later views reuse it without a second
     * primes request.
     */
    public IntroBookAdapter booksAdapter;
    /**
     * Must be set before onCreateView, which assigns its view at once.
     */
    public ForthIntroPresenter presenter;

    @BindView(R.id.rv_books)
    public RecyclerView rvBooks;

    @BindView(R.id.rl_plane0)
    public View rlPlan0;
    @BindView(R.id.tv_famous_0)
    public TextView tvFamous0;
    @BindView(R.id.tv_plan_0_title)
    public TextView tvPlanTitle0;
    @BindView(R.id.tv_plan_0_no)
    public TextView tvPlanNo0;
    @BindView(R.id.tv_plan_0_price)
    public TextView tvPlanPrice0;

    @BindView(R.id.rl_plane1)
    public View rlPlan1;
    @BindView(R.id.tv_famous_1)
    public TextView tvFamous1;
    @BindView(R.id.tv_plan_1_title)
    public TextView tvPlanTitle1;
    @BindView(R.id.tv_plan_1_no)
    public TextView tvPlanNo1;
    @BindView(R.id.tv_plan_1_price)
    public TextView tvPlanPrice1;

    @BindView(R.id.rl_plane2)
    public View rlPlan2;
    @BindView(R.id.tv_famous_2)
    public TextView tvFamous2;
    @BindView(R.id.tv_plan_2_title)
    public TextView tvPlanTitle2;
    @BindView(R.id.tv_plan_2_no)
    public TextView tvPlanNo2;
    @BindView(R.id.tv_plan_2_price)
    public TextView tvPlanPrice2;

    @BindView(R.id.btn_pay)
    public LoadingTextButton btnPay;
    @BindView(R.id.tv_labels)
    public TextView tvLabels;
    @BindView(R.id.iv_bounce)
    public ImageView ivBounce;
    @BindView(R.id.sv_prime)
    public NestedScrollView svPrime;

    /**
     * Nothing in this class assigns it; plan clicks read indices 0, 1 and 2 directly, so it needs
     * three entries before a row is tapped.
     */
    public ArrayList<PlanEntity> plans;
    /**
     * Null until a plan row is tapped, and onPayClick does nothing while it is null.
     */
    public PlanEntity selectedPlan;
    /**
     * Must be set before cancel or a finished request, both of which call onNextStepClick on it.
     */
    public IntroActivity activity;


    public static final int DEFAULT_INDEX = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forth_slide_intro, container, false);
        ButterKnife.bind(this, view);


        // Done before the callbacks are built, since the plans callback is handed presenter.view,
        // which from here on is this fragment.
        presenter.view = this;

        if(booksAdapter == null){
            booksAdapter = new IntroBookAdapter();
            presenter.primeRepository.getMostRecent(0, 10, new ForthIntroPrimesCallback(presenter));
        }
        // Set outside the branch, so a second onCreateView gives the new rvBooks the kept adapter.
        rvBooks.setAdapter(booksAdapter);

        presenter.primeRepository.getAllPlans(new ForthIntroPlansCallback(presenter, presenter.view));

        // OR keeps the existing paint flags and only adds strike-through.
        tvPlanNo0.setPaintFlags(tvPlanNo0.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPlanNo1.setPaintFlags(tvPlanNo1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPlanNo2.setPaintFlags(tvPlanNo2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        Animation animation = AnimationUtils.loadAnimation(
                getActivity(), R.anim.bounce);
        ivBounce.startAnimation(animation);
        // The scroll listener receives this fragment and the same animation instance that was just
        // started.
        svPrime.setOnScrollChangeListener(new p_2(this, animation));


        return view;
    }

    @OnClick
    public void onCancelClick(){
        activity.onNextStepClick();
    }

    /**
     * Selects plans.get(0) and shows row 0 with the blue border and the other two with the gray
     * one; the handlers for rows 1 and 2 follow the same pattern for their own index.
     */
    @OnClick
    public void onPLan0Click(){
        selectedPlan = plans.get(0);
        rlPlan0.setBackgroundResource(R.drawable.rect_border_blue);
        rlPlan1.setBackgroundResource(R.drawable.border_gray_r10);
        rlPlan2.setBackgroundResource(R.drawable.border_gray_r10);
    }
    @OnClick
    public void onPLan1Click(){
        selectedPlan = plans.get(1);
        rlPlan0.setBackgroundResource(R.drawable.border_gray_r10);
        rlPlan1.setBackgroundResource(R.drawable.rect_border_blue);
        rlPlan2.setBackgroundResource(R.drawable.border_gray_r10);
    }
    @OnClick
    public void onPLan2Click(){
        selectedPlan = plans.get(2);
        rlPlan0.setBackgroundResource(R.drawable.border_gray_r10);
        rlPlan1.setBackgroundResource(R.drawable.border_gray_r10);
        rlPlan2.setBackgroundResource(R.drawable.rect_border_blue);
    }


    @OnClick
    public void onPayClick(){
        // Loading is switched on before the request, so repeated taps while it is pending return
        // here.
        if(btnPay.loading) return;
        if(selectedPlan == null)
            return;
        btnPay.setLoading(true);
        // The button stays in loading state until onRequestFinish turns it off.
        presenter.primeRepository.payForPlan(selectedPlan.getId(), "", new ForthIntroPaymentCallback(presenter));
    }


    /**
     * The plan was paid from the wallet balance; handled like a finished request.
     */
    public void onPaymentSucceeded() {
        // Reusing onRequestFinish means a paid plan ends loading, shows the success toast and
        // advances exactly like any finished request.
        onRequestFinish();
    }

    /**
     * These request hooks do nothing on this page.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse value) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    /**
     * Every call is treated as a success: the toast and the step change do not depend on any
     * result.
     */
    @Override
    public void onRequestFinish() {
        btnPay.setLoading(false);
        Toasts.showMessage(getActivity(), R.string.success_do);
        activity.onNextStepClick();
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
    public void onSuccess2(BaseResponse response) {

    }
}
