/*
 * Hosts a two-page plan picker for buying a subscription, with booklet plans on pager page 0 and
 * plus plans on page 1. onCreate reads the prime id, the migration id and the starting page from
 * the intent, then asks the presenter's repository for plans and for the user's access state. The
 * presenter answers through the PrimePlansView methods showPlans, showAccessState and
 * openPaymentPortal, and through the request callbacks. The isBooklet flag, the selected plan and
 * the pay button's loading state are shared by the tab, selection and payment paths. A pay tap
 * sends the selected plan to the payment portal request, and onRequestFinish closes the screen
 * with RESULT_OK.
 */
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
import util.Toasts;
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

public final class BuyPrimeActivity extends BaseActivity implements PrimePlansView {


    /**
     * Used as the index argument of the booklet plan request in onCreate.
     */
    public static final int DEFAULT_INDEX = 0;
    public LeaderPagerAdapter pagerAdapter;
    /**
     * Plan that a pay tap sends; while it is null, buyPlan returns without making a request.
     */
    public PlanEntity selectedPlan;

    /**
     * Replaced as a whole by showPlans; the first three entries describe booklet plans and the
     * next three describe plus plans.
     */
    public ArrayList<PlanEntity> planEntities = new ArrayList<>();
    public String primeId, migrationId;
    /**
     * True while the booklet page is current. showBookletTab and showPlusTab keep it in step with
     * the pager, and showPlans uses it to choose which page gets a preselected plan.
     */
    public boolean isBooklet;
    public BroadcastReceiver finishReceiver;
    /**
     * Both page fragments live as long as the activity, so showPlans and resetPlanSelection can
     * reach their bindings directly. They are added to the pager in this order, which puts booklet
     * at index 0 and plus at index 1.
     */
    public final BookletFragment bookletPage = new BookletFragment();
    public final PlusFragment plusPage = new PlusFragment();


    @Inject
    public PrimePlanPresenter presenter;

    public ProfileBinding3 binding;

    /**
     * Holds the views found by getViewById, keyed by resource id; only lookups that return a view
     * are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter gets this view before the plan and access requests below start.
        presenter.view = this;

        setFinishOnClick(binding.coverImage);

        // Each extra is null when it is absent. The two ids go unchanged to the payment portal
        // request in buyPlan, and isBooklet defaults to false, which opens the plus page.
        primeId = getIntent().getStringExtra("primeId");
        migrationId = getIntent().getStringExtra("migrationId");
        isBooklet = getIntent().getBooleanExtra("isBooklet", false);

        // Requests booklet-type plans with DEFAULT_INDEX and 3; the callback gets the presenter
        // and an empty list.
        presenter.primeRepository.getTypePlans(PlanType.BOOKLET, DEFAULT_INDEX, 3,
                new PlanCollectCallback(presenter, new ArrayList<>()));

        finishReceiver = new BuyPrimeFinishReceiver(this);
        // Registered here and kept until onDestroy, so it hears "finish_activity" while the payment
        // page is in front.
        registerReceiver(finishReceiver, new IntentFilter("finish_activity"));

        pagerAdapter = new LeaderPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(bookletPage,"");
        pagerAdapter.addFragment(plusPage,"");
        ((ViewPager)getViewById(R.id.pager)).setAdapter(pagerAdapter);
        ((ViewPager)getViewById(R.id.pager)).addOnPageChangeListener(new BuyPrimePageListener(this));

        // Each of the two areas gets a dispatcher listener that carries this activity and an int
        // code.
        binding.contentLayout.setOnClickListener(new ClickDispatcher(this, 6));
        binding.footerLayout.setOnClickListener(new app.listeners5.ClickDispatcher(this, 8));

        // Both branches disable the pay button, and in this class only resetPlanSelection(true)
        // enables it again. The booklet branch also shows the top divider and hides the bottom one
        // at once, without animation.
        if (isBooklet) {
            binding.btnPay.setEnabled(false);
            ((ViewPager)getViewById(R.id.pager)).setCurrentItem(0);
            isBooklet = true;
            binding.topDivider.setAlpha(1f);
            binding.bottomDivider.setAlpha(0f);
        } else {
            binding.btnPay.setEnabled(false);
            isBooklet = false;
            ((ViewPager)getViewById(R.id.pager)).setCurrentItem(1);
        }

        binding.btnPay.setOnClickListener(new ActionClickListener(this, 12));

        // Access state is requested with true; the answer arrives in showAccessState, which also
        // clears the pay button's loading state.
        presenter.loadAccesses(true);


    }

    /**
     * Moves the tab indicator to the booklet side with animated alpha and marks booklet as
     * current. Passing isPage true also moves the pager to page 0; passing false leaves the pager
     * where it is.
     */
    public void showBookletTab(boolean isPage) {
        binding.bottomDivider.animate().alpha(0f);
        binding.topDivider.animate().alpha(1);
        isBooklet = true;
        if (isPage)((ViewPager)getViewById(R.id.pager)).setCurrentItem(0);
    }

    /**
     * Mirrors showBookletTab for the plus side and pager page 1.
     */
    public void showPlusTab(boolean isPage) {
        binding.topDivider.animate().alpha(0f);
        binding.bottomDivider.animate().alpha(1);
        isBooklet = false;
        if (isPage)((ViewPager)getViewById(R.id.pager)).setCurrentItem(1);
    }

    @OnClick
    public final void onPayClick() {
        boolean frescoInitialized = MiveroApplication.frescoInitialized;
        buyPlan(selectedPlan);
    }

    /**
     * Returns without a request while a previous one is still loading, so repeated taps send only
     * one request; it also returns when no plan is selected. Otherwise it sets the loading state
     * and asks for the portal with the plan id and both intent ids, and the callback keeps the
     * plan.
     */
    private void buyPlan(PlanEntity selectedPlan) {
        if (binding.btnPay.isLoading()) {
            return;
        } else if (selectedPlan == null) {
            return;
        }
        binding.btnPay.setLoading(true);
        presenter.primeRepository.getPaymentPortal(selectedPlan.getId(), primeId, migrationId,
                new PaymentPortalCallback(presenter, selectedPlan));
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Fills both pages from a list that must hold at least six plans, because indices 0 to 5 are
     * read. Entries 0 to 2 go to the booklet page and 3 to 5 to the plus page. For each plan it
     * sets the title and amount, shows the most-famous badge when flagged, and shows or hides the
     * previous amount and the discount.
     */
    @Override
    public void showPlans(ArrayList<PlanEntity> planEntities) {
        this.planEntities = planEntities;
        bookletPage.getBinding().thirteenthText.setText(planEntities.get(0).getLocalTitle());
        bookletPage.getBinding().fourteenthText.setText(planEntities.get(1).getLocalTitle());
        bookletPage.getBinding().fifteenthText.setText(planEntities.get(2).getLocalTitle());

        plusPage.getBinding().labelSeventh.setText(planEntities.get(3).getLocalTitle());
        plusPage.getBinding().labelEighth.setText(planEntities.get(4).getLocalTitle());
        plusPage.getBinding().labelNinth.setText(planEntities.get(5).getLocalTitle());

        if(planEntities.get(0).getMostFamous()) {
            bookletPage.getBinding().firstText.setVisibility(View.VISIBLE);
        }
        if(planEntities.get(1).getMostFamous()) {
            bookletPage.getBinding().secondText.setVisibility(View.VISIBLE);
        }
        if(planEntities.get(2).getMostFamous()) {
            bookletPage.getBinding().thirdText.setVisibility(View.VISIBLE);
        }

        if(planEntities.get(3).getMostFamous()) {
            plusPage.getBinding().titleFirst.setVisibility(View.VISIBLE);
        }
        if(planEntities.get(4).getMostFamous()) {
            plusPage.getBinding().titleSecond.setVisibility(View.VISIBLE);
        }
        if(planEntities.get(5).getMostFamous()) {
            plusPage.getBinding().titleThird.setVisibility(View.VISIBLE);
        }

        bookletPage.getBinding().tenthText.setText(planEntities.get(0).getLocalAmountText());
        bookletPage.getBinding().eleventhText.setText(planEntities.get(1).getLocalAmountText());
        bookletPage.getBinding().twelfthText.setText(planEntities.get(2).getLocalAmountText());

        plusPage.getBinding().labelFourth.setText(planEntities.get(3).getLocalAmountText());
        plusPage.getBinding().labelFifth.setText(planEntities.get(4).getLocalAmountText());
        plusPage.getBinding().labelSixth.setText(planEntities.get(5).getLocalAmountText());

        // The null check reads getPreviousAmountText, while the text shown comes from
        // getLocalPreviousAmountText2. INVISIBLE keeps the view's space in the layout, unlike
        // GONE.
        if (planEntities.get(0).getPreviousAmountText() == null) {
            bookletPage.getBinding().seventhText.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().seventhText.setText(planEntities.get(0).getLocalPreviousAmountText2());
        }
        if (planEntities.get(1).getPreviousAmountText() == null) {
            bookletPage.getBinding().eighthText.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().eighthText.setText(planEntities.get(1).getLocalPreviousAmountText2());
        }
        if (planEntities.get(2).getPreviousAmountText() == null) {
            bookletPage.getBinding().ninthText.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().ninthText.setText(planEntities.get(2).getLocalPreviousAmountText2());
        }

        if (planEntities.get(3).getPreviousAmountText() == null) {
            plusPage.getBinding().labelFirst.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().labelFirst.setText(planEntities.get(3).getLocalPreviousAmountText2());
        }
        if (planEntities.get(4).getPreviousAmountText() == null) {
            plusPage.getBinding().labelSecond.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().labelSecond.setText(planEntities.get(4).getLocalPreviousAmountText2());
        }
        if (planEntities.get(5).getPreviousAmountText() == null) {
            plusPage.getBinding().labelThird.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().labelThird.setText(planEntities.get(5).getLocalPreviousAmountText2());
        }


        // Unlike the previous-amount views, a discount view is set VISIBLE again when text exists,
        // so it reappears after an earlier hide.
        if (planEntities.get(0).getDiscountText() == null) {
            bookletPage.getBinding().fourthText.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().fourthText.setText(planEntities.get(0).getLocalDiscountText());
            bookletPage.getBinding().fourthText.setVisibility(View.VISIBLE);
        }
        if (planEntities.get(1).getDiscountText() == null) {
            bookletPage.getBinding().fifthText.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().fifthText.setText(planEntities.get(1).getLocalDiscountText());
            bookletPage.getBinding().fifthText.setVisibility(View.VISIBLE);
        }
        if (planEntities.get(2).getDiscountText() == null) {
            bookletPage.getBinding().sixthText.setVisibility(View.INVISIBLE);
        } else {
            bookletPage.getBinding().sixthText.setText(planEntities.get(2).getLocalDiscountText());
            bookletPage.getBinding().sixthText.setVisibility(View.VISIBLE);
        }

        if (planEntities.get(3).getDiscountText() == null) {
            plusPage.getBinding().valueFirst.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().valueFirst.setText(planEntities.get(3).getLocalDiscountText());
            plusPage.getBinding().valueFirst.setVisibility(View.VISIBLE);
        }
        if (planEntities.get(4).getDiscountText() == null) {
            plusPage.getBinding().valueSecond.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().valueSecond.setText(planEntities.get(4).getLocalDiscountText());
            plusPage.getBinding().valueSecond.setVisibility(View.VISIBLE);
        }
        if (planEntities.get(5).getDiscountText() == null) {
            plusPage.getBinding().valueThird.setVisibility(View.INVISIBLE);
        } else {
            plusPage.getBinding().valueThird.setText(planEntities.get(5).getLocalDiscountText());
            plusPage.getBinding().valueThird.setVisibility(View.VISIBLE);
        }

        // Preselect the most famous plan of the visible page
        if (isBooklet && planEntities.size() == 6) {
            // callOnClick runs the panel's own click listener as if it were tapped. Panels are
            // checked in order first, second, third, and only the first flagged one is chosen.
            // Both branches need exactly six plans, and when no plan is flagged nothing is
            // preselected.
            if (planEntities.get(0).getMostFamous()) {
                bookletPage.getBinding().firstPanel.callOnClick();
            } else if (planEntities.get(1).getMostFamous()) {
                bookletPage.getBinding().secondPanel.callOnClick();
            } else if (planEntities.get(2).getMostFamous()) {
                bookletPage.getBinding().thirdPanel.callOnClick();
            }
        } else if (!isBooklet && planEntities.size() == 6) {
            if (planEntities.get(3).getMostFamous()) {
                plusPage.getBinding().layoutFirst.callOnClick();
            } else if (planEntities.get(4).getMostFamous()) {
                plusPage.getBinding().layoutSecond.callOnClick();
            } else if (planEntities.get(5).getMostFamous()) {
                plusPage.getBinding().layoutThird.callOnClick();
            }
        }

        boolean frescoInitialized = MiveroApplication.frescoInitialized;

    }

    /**
     * Runs when the purchase request completes. It clears loading, shows a success toast, and
     * returns RESULT_OK to the caller before finishing.
     */
    @Override
    public void onRequestFinish() {
        Log.d("payCafeBazzar", "5555-onResponse>>");
        binding.btnPay.setLoading(false);
        Toasts.showSuccess(this, getString(R.string.success_do));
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
        // The link is opened through appComponent. Loading is cleared right away, so pay can be
        // tapped again while the portal is open.
        appComponent.openUrl(this, paymentLink);
        binding.btnPay.setLoading(false);
    }

    /**
     * Picks one of three header layouts. With no access, only a fixed description shows. With both
     * accesses, two remaining-day rows show: plus in locationText and booklet in subtitleText.
     * With exactly one access, a single label-and-days pair shows in dateText and ratingText.
     * Example: isBookletAccess true, isPlusAccess false and remainBooklet 12 set the booklet label
     * and format day_remain with 12.
     */
    @Override
    public void showAccessState(boolean isBookletAccess, boolean isPlusAccess, int remainBooklet, int remainPlus) {

        if (!isPlusAccess && !isBookletAccess) {
            binding.dateText.setVisibility(View.GONE);
            binding.ratingText.setVisibility(View.GONE);

            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
            binding.locationText.setVisibility(View.GONE);
            binding.sectionDivider.setVisibility(View.GONE);


            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.descriptionText.setText(String.format(Locale.getDefault(),
                    "بدون اشتراک"));
        } else if (isPlusAccess && isBookletAccess) {

            binding.dateText.setVisibility(View.GONE);
            binding.ratingText.setVisibility(View.GONE);

            binding.titleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.VISIBLE);
            binding.locationText.setVisibility(View.VISIBLE);
            binding.sectionDivider.setVisibility(View.VISIBLE);


            binding.descriptionText.setVisibility(View.GONE);

            binding.locationText.setText(String.format(Locale.getDefault(),
                    getString(R.string.day_remain, remainPlus)));
            binding.subtitleText.setText(String.format(Locale.getDefault(),
                    getString(R.string.day_remain, remainBooklet)));

        } else {
            binding.dateText.setVisibility(View.VISIBLE);
            binding.ratingText.setVisibility(View.VISIBLE);

            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
            binding.locationText.setVisibility(View.GONE);
            binding.sectionDivider.setVisibility(View.GONE);


            binding.descriptionText.setVisibility(View.GONE);

            if (isBookletAccess) {
                binding.dateText.setText("اشتراک پایه:");
                binding.ratingText.setText(String.format(Locale.getDefault(),
                        getString(R.string.day_remain, remainBooklet)));
            } else {
                binding.dateText.setText("اشتراک ویژه:");
                binding.ratingText.setText(String.format(Locale.getDefault(),
                        getString(R.string.day_remain, remainPlus)));
            }

        }

        binding.btnPay.setLoading(false);
    }

    /**
     * Both methods clear the loading state so pay can be tapped again; onCancel also shows a
     * server error toast.
     */
    @Override
    public void onRetry() {
        binding.btnPay.setLoading(false);
    }

    @Override
    public void onCancel() {
        binding.btnPay.setLoading(false);
        Toasts.showError(this, getString(R.string.error_server));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // The exception is ignored so destroy can finish.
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

    // Looks up a view by id, caching found views
    public View getViewById(int id) {
        // A cached id returns the stored view without a new findViewById. A lookup that finds
        // nothing is not stored, so it is retried on each call. Example: of the three R.id.pager
        // lookups in onCreate, only the first runs findViewById and the other two hit the cache.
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
     * Clears the radio check and the selected state of all six plan rows on both pages. Passing
     * enableBtn true also enables the pay button, the only place in this class that does so.
     */
    public void resetPlanSelection(boolean enableBtn){
        bookletPage.getBinding().firstRadioButton.setChecked(false);
        bookletPage.getBinding().secondRadioButton.setChecked(false);
        bookletPage.getBinding().thirdRadioButton.setChecked(false);

        plusPage.getBinding().radioFirst.setChecked(false);
        plusPage.getBinding().radioSecond.setChecked(false);
        plusPage.getBinding().radioThird.setChecked(false);

        bookletPage.getBinding().firstPanel.setSelected(false);
        bookletPage.getBinding().secondPanel.setSelected(false);
        bookletPage.getBinding().thirdPanel.setSelected(false);

        plusPage.getBinding().layoutFirst.setSelected(false);
        plusPage.getBinding().layoutSecond.setSelected(false);
        plusPage.getBinding().layoutThird.setSelected(false);
        if(enableBtn)binding.btnPay.setEnabled(true);
    }



}
