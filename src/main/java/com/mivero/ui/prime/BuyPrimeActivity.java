package com.mivero.ui.prime;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PlanEntity;
import com.mivero.domainv2.entities.common.prime.enums.PlanType;
import com.mivero.domainv2.entities.response.BaseResponse;

import app.listeners5.ActionClickListener;
import app.base.BaseActivity;
import app.ui.listeners2.BuyPrimeFinishReceiver;
import app.ui.listeners2.BuyPrimePageListener;
import app.ui.clicks.ClickDispatcher;
import app.databinding.ProfileBinding3;
import util.ViewFinder;
import leaderboard.pager.LeaderPagerAdapter;
import app.booklet.BookletFragment;
import app.booklet.PlusFragment;
import app.prime2.PaymentPortalCallback;
import app.prime2.PlanCollectCallback;
import app.prime2.PrimePlanPresenter;
import app.prime2.PrimePlansView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Screen for choosing and paying for a plan, split into a booklet page (pager item 0) and a plus
 * page (pager item 1); isBooklet tracks which page is current.
 */
public final class BuyPrimeActivity extends BaseActivity implements PrimePlansView {


    public static final int DEFAULT_INDEX = 0;
    public LeaderPagerAdapter pagerAdapter;
    public PlanEntity selectedPlan;

    public ArrayList<PlanEntity> planEntities = new ArrayList<>();
    public String primeId, migrationId;
    public boolean isBooklet;
    public BroadcastReceiver finishReceiver;
    public final BookletFragment bookletPage = new BookletFragment();
    public final PlusFragment plusPage = new PlusFragment();


    @Inject
    public PrimePlanPresenter presenter;

    public ProfileBinding3 binding;

    /**
     * Keyed by view id; only non-null lookups are stored, so a missing id is searched again on
     * every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter reports back through this view, so it must be set before any repository
        // call below can answer.
        presenter.view = this;

        setFinishOnClick(binding.coverImage);

        // Either id may be absent from the intent and stays null; both are passed on unchanged to
        // the payment portal request.
        primeId = getIntent().getStringExtra("primeId");
        migrationId = getIntent().getStringExtra("migrationId");
        isBooklet = getIntent().getBooleanExtra("isBooklet", false);

        // Requests booklet plans starting at DEFAULT_INDEX with a count of 3; the results arrive
        // later through showPlans.
        presenter.repository.getTypePlans(PlanType.BOOKLET, DEFAULT_INDEX, 3,
                new PlanCollectCallback(presenter, new ArrayList<>()));

        finishReceiver = new BuyPrimeFinishReceiver(this);
        // Registered here, but onPause unregisters it and nothing registers it again, so after the
        // first pause this receiver no longer hears "finish_activity".
        registerReceiver(finishReceiver, new IntentFilter("finish_activity"));

        pagerAdapter = new LeaderPagerAdapter(getSupportFragmentManager());
        // Adding order fixes the pager positions: bookletPage is item 0 and plusPage is item 1,
        // matching the setCurrentItem calls in this class.
        pagerAdapter.addFragment(bookletPage,"");
        pagerAdapter.addFragment(plusPage,"");
        ((ViewPager)getViewById(R.id.pager)).setAdapter(pagerAdapter);
        ((ViewPager)getViewById(R.id.pager)).addOnPageChangeListener(new BuyPrimePageListener(this));

        binding.bookletTab.setOnClickListener(new ClickDispatcher(this, 6));
        binding.plusTab.setOnClickListener(new app.listeners5.ClickDispatcher(this, 8));

        // Pay stays disabled on both branches until resetPlanSelection(true) runs; only the
        // booklet branch sets the indicator alphas directly.
        if (isBooklet) {
            binding.btnPay.setEnabled(false);
            ((ViewPager)getViewById(R.id.pager)).setCurrentItem(0);
            isBooklet = true;
            binding.bookletIndicator.setAlpha(1f);
            binding.plusIndicator.setAlpha(0f);
        } else {
            binding.btnPay.setEnabled(false);
            isBooklet = false;
            ((ViewPager)getViewById(R.id.pager)).setCurrentItem(1);
        }

        binding.btnPay.setOnClickListener(new ActionClickListener(this, 12));

        // The true argument is passed as given; its answer arrives in showAccessState, which also
        // clears the pay button's loading state.
        presenter.loadAccesses(true);


    }

    /**
     * isPage is true when the tab should also move the pager; a pager swipe that is already on the
     * page can pass false to update only the indicators and isBooklet.
     */
    public void showBookletTab(boolean isPage) {
        binding.plusIndicator.animate().alpha(0f);
        binding.bookletIndicator.animate().alpha(1);
        isBooklet = true;
        if (isPage)((ViewPager)getViewById(R.id.pager)).setCurrentItem(0);
    }

    public void showPlusTab(boolean isPage) {
        binding.bookletIndicator.animate().alpha(0f);
        binding.plusIndicator.animate().alpha(1);
        isBooklet = false;
        if (isPage)((ViewPager)getViewById(R.id.pager)).setCurrentItem(1);
    }

    @OnClick
    public final void onPayClick() {
        boolean frescoInitialized = MiveroApplication.frescoInitialized;
        buyPlan(selectedPlan);
    }

    /**
     * Does nothing while a payment request is in flight or before any plan is picked, so repeated
     * taps send one request at most.
     */
    private void buyPlan(PlanEntity selectedPlan) {
        if (binding.btnPay.isLoading) {
            return;
        } else if (selectedPlan == null) {
            return;
        }
        // Loading is cleared by openPaymentPortal, onRequestFinish, onRetry, onCancel or
        // showAccessState; the empty error callbacks leave the button loading, which blocks
        // further taps.
        binding.btnPay.setLoading(true);
        presenter.repository.getPaymentPortal(selectedPlan.getId(), primeId, migrationId,
                new PaymentPortalCallback(presenter, selectedPlan));
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void showPlans(ArrayList<PlanEntity> planEntities) {
        this.planEntities = planEntities;
        bookletPage.getBinding().tvTitle1.setText(planEntities.get(0).getLocalTitle());
        bookletPage.getBinding().tvTitle2.setText(planEntities.get(1).getLocalTitle());
        bookletPage.getBinding().tvTitle3.setText(planEntities.get(2).getLocalTitle());

        plusPage.getBinding().tvTitle1.setText(planEntities.get(3).getLocalTitle());
        plusPage.getBinding().tvTitle2.setText(planEntities.get(4).getLocalTitle());
        plusPage.getBinding().tvTitle3.setText(planEntities.get(5).getLocalTitle());

        // Badges are only made visible here, never hidden, so a second call with different data
        // keeps earlier badges.
        if(planEntities.get(0).getMostFamous()) {
            bookletPage.getBinding().tvFamous1.setVisibility(View.VISIBLE);
        }
        if(planEntities.get(1).getMostFamous()) {
            bookletPage.getBinding().tvFamous2.setVisibility(View.VISIBLE);
        }
        if(planEntities.get(2).getMostFamous()) {
            bookletPage.getBinding().tvFamous3.setVisibility(View.VISIBLE);
        }

        if(planEntities.get(3).getMostFamous()) {
            plusPage.getBinding().tvFamous1.setVisibility(View.VISIBLE);
        }
        if(planEntities.get(4).getMostFamous()) {
            plusPage.getBinding().tvFamous2.setVisibility(View.VISIBLE);
        }
        if(planEntities.get(5).getMostFamous()) {
            plusPage.getBinding().tvFamous3.setVisibility(View.VISIBLE);
        }

        bookletPage.getBinding().tvAmount1.setText(planEntities.get(0).getLocalAmountText());
        bookletPage.getBinding().tvAmount2.setText(planEntities.get(1).getLocalAmountText());
        bookletPage.getBinding().tvAmount3.setText(planEntities.get(2).getLocalAmountText());

        plusPage.getBinding().tvAmount1.setText(planEntities.get(3).getLocalAmountText());
        plusPage.getBinding().tvAmount2.setText(planEntities.get(4).getLocalAmountText());
        plusPage.getBinding().tvAmount3.setText(planEntities.get(5).getLocalAmountText());

        // The null check uses getPreviousAmountText, but the shown text comes from
        // getLocalPreviousAmountText2. A view hidden once is never made visible again by this
        // method.
        if (planEntities.get(0).getPreviousAmountText() == null) {
            bookletPage.getBinding().tvPreviousAmount1.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().tvPreviousAmount1.setText(planEntities.get(0).getLocalPreviousAmountText2());
        }
        if (planEntities.get(1).getPreviousAmountText() == null) {
            bookletPage.getBinding().tvPreviousAmount2.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().tvPreviousAmount2.setText(planEntities.get(1).getLocalPreviousAmountText2());
        }
        if (planEntities.get(2).getPreviousAmountText() == null) {
            bookletPage.getBinding().tvPreviousAmount3.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().tvPreviousAmount3.setText(planEntities.get(2).getLocalPreviousAmountText2());
        }

        if (planEntities.get(3).getPreviousAmountText() == null) {
            plusPage.getBinding().tvPreviousAmount1.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().tvPreviousAmount1.setText(planEntities.get(3).getLocalPreviousAmountText2());
        }
        if (planEntities.get(4).getPreviousAmountText() == null) {
            plusPage.getBinding().tvPreviousAmount2.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().tvPreviousAmount2.setText(planEntities.get(4).getLocalPreviousAmountText2());
        }
        if (planEntities.get(5).getPreviousAmountText() == null) {
            plusPage.getBinding().tvPreviousAmount3.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().tvPreviousAmount3.setText(planEntities.get(5).getLocalPreviousAmountText2());
        }


        // Unlike previous amounts, discounts are set VISIBLE again when present, so repeated calls
        // stay consistent.
        if (planEntities.get(0).getDiscountText() == null) {
            bookletPage.getBinding().tvDiscount1.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().tvDiscount1.setText(planEntities.get(0).getLocalDiscountText());
            bookletPage.getBinding().tvDiscount1.setVisibility(View.VISIBLE);
        }
        if (planEntities.get(1).getDiscountText() == null) {
            bookletPage.getBinding().tvDiscount2.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().tvDiscount2.setText(planEntities.get(1).getLocalDiscountText());
            bookletPage.getBinding().tvDiscount2.setVisibility(View.VISIBLE);
        }
        if (planEntities.get(2).getDiscountText() == null) {
            bookletPage.getBinding().tvDiscount3.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().tvDiscount3.setText(planEntities.get(2).getLocalDiscountText());
            bookletPage.getBinding().tvDiscount3.setVisibility(View.VISIBLE);
        }

        if (planEntities.get(3).getDiscountText() == null) {
            plusPage.getBinding().tvDiscount1.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().tvDiscount1.setText(planEntities.get(3).getLocalDiscountText());
            plusPage.getBinding().tvDiscount1.setVisibility(View.VISIBLE);
        }
        if (planEntities.get(4).getDiscountText() == null) {
            plusPage.getBinding().tvDiscount2.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().tvDiscount2.setText(planEntities.get(4).getLocalDiscountText());
            plusPage.getBinding().tvDiscount2.setVisibility(View.VISIBLE);
        }
        if (planEntities.get(5).getDiscountText() == null) {
            plusPage.getBinding().tvDiscount3.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().tvDiscount3.setText(planEntities.get(5).getLocalDiscountText());
            plusPage.getBinding().tvDiscount3.setVisibility(View.VISIBLE);
        }

        // Preselect the most famous plan of the visible page
        if (isBooklet && planEntities.size() == 6) {
            if (planEntities.get(0).getMostFamous()) {
                bookletPage.getBinding().layoutPlan1.callOnClick();
            } else if (planEntities.get(1).getMostFamous()) {
                bookletPage.getBinding().layoutPlan2.callOnClick();
            } else if (planEntities.get(2).getMostFamous()) {
                bookletPage.getBinding().layoutPlan3.callOnClick();
            }
        } else if (!isBooklet && planEntities.size() == 6) {
            if (planEntities.get(3).getMostFamous()) {
                plusPage.getBinding().layoutPlan1.callOnClick();
            } else if (planEntities.get(4).getMostFamous()) {
                plusPage.getBinding().layoutPlan2.callOnClick();
            } else if (planEntities.get(5).getMostFamous()) {
                plusPage.getBinding().layoutPlan3.callOnClick();
            }
        }

        boolean frescoInitialized = MiveroApplication.frescoInitialized;

    }

    @Override
    public void onRequestFinish() {
        Log.d("payCafeBazzar", "5555-onResponse>>");
        binding.btnPay.setLoading(false);
        ViewFinder.showSuccess(this, getString(R.string.success_do));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResponseError(int code, BaseResponse response) {

    }

    @Override
    public void onResponseFailure(BaseResponse response) {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse baseResponse) {

    }

    @Override
    public void onResponseMessage(BaseResponse response) {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void openPaymentPortal(String paymentLink) {
        appComponent.openUrl(this, paymentLink);
        binding.btnPay.setLoading(false);
    }

    @Override
    public void showAccessState(boolean isBookletAccess, boolean isPlusAccess, int remainBooklet, int remainPlus) {

        if (!isPlusAccess && !isBookletAccess) {
            binding.tvAccessTitle.setVisibility(View.GONE);
            binding.tvAccessRemain.setVisibility(View.GONE);

            binding.tvBookletTitle.setVisibility(View.GONE);
            binding.tvBookletRemain.setVisibility(View.GONE);
            binding.tvPlusTitle.setVisibility(View.GONE);
            binding.tvPlusRemain.setVisibility(View.GONE);
            binding.accessDivider.setVisibility(View.GONE);


            binding.tvNoAccess.setVisibility(View.VISIBLE);
            // The Persian literal has no format specifiers, so the format call returns it
            // unchanged.
            binding.tvNoAccess.setText(String.format(Locale.getDefault(),
                    "بدون اشتراک"));
        } else if (isPlusAccess && isBookletAccess) {

            binding.tvAccessTitle.setVisibility(View.GONE);
            binding.tvAccessRemain.setVisibility(View.GONE);

            binding.tvBookletTitle.setVisibility(View.VISIBLE);
            binding.tvBookletRemain.setVisibility(View.VISIBLE);
            binding.tvPlusTitle.setVisibility(View.VISIBLE);
            binding.tvPlusRemain.setVisibility(View.VISIBLE);
            binding.accessDivider.setVisibility(View.VISIBLE);


            binding.tvNoAccess.setVisibility(View.GONE);

            // getString has already filled in the day count; the outer format finds nothing left
            // to substitute.
            binding.tvPlusRemain.setText(String.format(Locale.getDefault(),
                    getString(R.string.day_remain, remainPlus)));
            binding.tvBookletRemain.setText(String.format(Locale.getDefault(),
                    getString(R.string.day_remain, remainBooklet)));

        } else {
            binding.tvAccessTitle.setVisibility(View.VISIBLE);
            binding.tvAccessRemain.setVisibility(View.VISIBLE);

            binding.tvBookletTitle.setVisibility(View.GONE);
            binding.tvBookletRemain.setVisibility(View.GONE);
            binding.tvPlusTitle.setVisibility(View.GONE);
            binding.tvPlusRemain.setVisibility(View.GONE);
            binding.accessDivider.setVisibility(View.GONE);


            binding.tvNoAccess.setVisibility(View.GONE);

            if (isBookletAccess) {
                binding.tvAccessTitle.setText("اشتراک پایه:");
                binding.tvAccessRemain.setText(String.format(Locale.getDefault(),
                        getString(R.string.day_remain, remainBooklet)));
            } else {
                binding.tvAccessTitle.setText("اشتراک ویژه:");
                binding.tvAccessRemain.setText(String.format(Locale.getDefault(),
                        getString(R.string.day_remain, remainPlus)));
            }

        }

        binding.btnPay.setLoading(false);
    }

    @Override
    public void onRetry() {
        binding.btnPay.setLoading(false);
    }

    @Override
    public void onCancel() {
        binding.btnPay.setLoading(false);
        ViewFinder.showError(this, getString(R.string.error_server));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // which is the usual case here after onPause. The exception is ignored so destroy can
        // finish.
        try {
            unregisterReceiver(finishReceiver);
            boolean frescoInitialized = MiveroApplication.frescoInitialized;
        } catch (IllegalArgumentException ignored) {
        }
        try {
            boolean frescoInitialized = MiveroApplication.frescoInitialized;
        } catch (Exception e) {
            Log.d("forCafeBazaar", e.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The catch covers a second pause, when the receiver has already been removed.
            unregisterReceiver(finishReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    // Looks up a view by id, caching found views
    public View getViewById(int id) {
        if (viewCache.containsKey(id)) {
            return viewCache.get(id);
        } else {
            View view = findViewById(id);
            if (view != null)
                viewCache.put(id, view);
            return view;
        }
    }

    public ProfileBinding3 getBinding() {
        return binding;
    }

    public LeaderPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public PrimePlanPresenter getPresenter() {
        return presenter;
    }

    /**
     * Clears the radio and selected state on both pages so only one plan across both can look
     * chosen. Passing true also enables pay, and nothing in this class disables it again.
     */
    public void resetPlanSelection(boolean enableBtn){
        bookletPage.getBinding().rbPlan1.setChecked(false);
        bookletPage.getBinding().rbPlan2.setChecked(false);
        bookletPage.getBinding().rbPlan3.setChecked(false);

        plusPage.getBinding().rbPlan1.setChecked(false);
        plusPage.getBinding().rbPlan2.setChecked(false);
        plusPage.getBinding().rbPlan3.setChecked(false);

        bookletPage.getBinding().layoutPlan1.setSelected(false);
        bookletPage.getBinding().layoutPlan2.setSelected(false);
        bookletPage.getBinding().layoutPlan3.setSelected(false);

        plusPage.getBinding().layoutPlan1.setSelected(false);
        plusPage.getBinding().layoutPlan2.setSelected(false);
        plusPage.getBinding().layoutPlan3.setSelected(false);
        if(enableBtn)binding.btnPay.setEnabled(true);
    }



}
