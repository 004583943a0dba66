/*
 * Runs a four-page onboarding pager under a forced Persian locale and right-to-left layout,
 * reports each page's selections to TrackEventProperties, and saves them through the presenter
 * before leaving. The bottom button goes through onNextStepClick, which tracks the current page
 * and then advances with onNextClick. On the last page it calls savePreferences instead and shows
 * loading. onRequestFinish then clears loading and calls onNextClick, which, with no page left,
 * falls to onKnowClick to save the intro as finished, navigate on and finish. Back moves one page
 * back, and on the first page it needs two presses within two seconds.
 */
package com.mivero.ui.intro;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.LabelEntity;
import com.mivero.domainv2.entities.enums.TravellingTypePreference;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.intro.fragments.FirstIntroFragment;
import com.mivero.ui.intro.fragments.ForthIntroFragment;
import com.mivero.ui.intro.fragments.SecondIntroFragment;
import com.mivero.ui.intro.fragments.ThirdIntroFragment;
import com.mivero.views.LoadingTextButton;

import app.base.BaseActivity;

import presenters.IntroPresenter;

import app.intro.presenters.PrimeResourceListener;

import app.pager.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import me.relex.circleindicator.CircleIndicator;

import localization.LocaleSwitch;

import localization.LocaleHelper;

import listeners.TrackEventProperties;

import util.Toasts;

public class IntroActivity extends BaseActivity implements PrimeResourceListener {

    public static final int defaultPage = 0;

    @BindView(R.id.pager)
    public ViewPager mPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.btn_next_step_page)
    public LoadingTextButton btnNext;

    public FragmentListPagerAdapter adapter;
    public IntroPresenter presenter;

    /**
     * Set by the first back press on page 0 and cleared 2000 ms later; a second press while it is
     * true closes the screen.
     */
    public boolean backPressedOnce = false;
    /**
     * When null, the last page sends weight 0 to savePreferences in place of a real weight.
     */
    public TravellingTypePreference travellingType = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Forces the "fa" locale everywhere it is read: the resource configuration, LocaleSwitch,
        // the default locale and the decor's right-to-left direction. Any exception is printed and
        // ignored, so the pager is still built with whatever locale took effect.
        Locale locale = new Locale("fa");
        try {
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.setLocale(new Locale("fa"));
            res.updateConfiguration(conf, dm);
            LocaleSwitch.setLocale(new Locale("fa"));
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            Locale locale1 = new Locale("fa");
            Locale.setDefault(locale1);

            Configuration config = new Configuration(getResources().getConfiguration());
            config.locale = locale1;
            config.setLayoutDirection(locale1);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            config.setLocale(locale1);
            createConfigurationContext(config);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Binding must follow setContentView so the bound ids exist in the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        presenter.setView(this);
        // Marks the intro unfinished each time this screen is created; only onKnowClick sets it
        // back to true.
        presenter.saveFinishIntro(false);
        mPager.setAdapter(adapter);
        // The insertion order fixes page indices 0 to 3. The casts and index checks in
        // onNextClick, onNextStepClick and the page listener rely on these indices, so reordering
        // here breaks them.
        Vector<Fragment> fragments = new Vector<>();
        fragments.add(Fragment.instantiate(this, FirstIntroFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, SecondIntroFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, ThirdIntroFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, ForthIntroFragment.class.getName()));

        adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mPager.setAdapter(adapter);
        CircleIndicator indicatorTab = new CircleIndicator(this);
        indicatorTab.setViewPager(mPager);
        indicator.setViewPager(mPager);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 3 is the last page and gets its own toolbar title and button label; every
                // other page shares one title and the next_step label.
                if (i == 3) {
                    toolbar.setTitle("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u064a\u0698\u0647 \u0646\u0645\u0648\u0646\u0647");
                    btnNext.setText("\u0628\u0639\u062f\u0627 \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u06a9\u0646");
                } else {
                    toolbar.setTitle("\u0622\u0634\u0646\u0627\u06cc\u06cc \u0628\u0627 \u0628\u0631\u0646\u0627\u0645\u0647");
                    btnNext.setText(R.string.next_step);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.tv_forward})
    public void onNextClick() {

        // Advances only while a next page exists. With four pages, index 2 moves to 3, but at
        // index 3 the check 4 > 4 fails and the intro ends through onKnowClick.
        if (adapter.getCount() > (mPager.getCurrentItem() + 1)) {
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            // On reaching the last page, rebuilds its label line from page 2's selections. For
            // example, selected labels A and B give "#A #B ", which is placed in a coloured font
            // span between two fixed text pieces.
            if (mPager.getCurrentItem() == 3) {
                ForthIntroFragment forthIntroFragment = (ForthIntroFragment) adapter.getFragment(3);
                ThirdIntroFragment sixthIntroFragment = (ThirdIntroFragment) adapter.getFragment(2);
                final ArrayList<String> selectedNames = new ArrayList<>();
                for (LabelEntity label : sixthIntroFragment.talentsAdapter.labels) {
                    if (label.getSelected()) {
                        selectedNames.add(label.getName());
                    }
                }
                StringBuilder data = new StringBuilder();
                for (String labelName : selectedNames) {
                    data.append("#").append(labelName).append(" ");
                }
                forthIntroFragment.tvLabels.setText(Html.fromHtml("<font>\u0628\u0631\u0627\u06cc \u062a\u0648 \u06a9\u0647 \u0639\u0627\u0634\u0642 \u0633\u0641\u0631\u0647\u0627\u06cc </font><font color='#4c95b7'>"
                        + data
                        + "</font><font>  \u0647\u0633\u062a\u06cc \u0631\u0627\u0647\u06a9\u0627\u0631 \u062f\u0627\u0631\u06cc\u0645</font>"));
            }
        } else {
            onKnowClick();
        }
    }

    /**
     * Also bound to the skip view, so skipping from any page saves the intro as finished, hands
     * navigation to IntroNavigator and removes this screen.
     */
    @OnClick({R.id.tv_skip})
    public void onKnowClick() {
        presenter.saveFinishIntro(true);
        IntroNavigator.navigateNext(this);
        finish();
    }

    @OnClick(R.id.btn_next_step_page)
    public void onNextStepClick() {
        // Before moving on, pages 0 and 2 report the ids and names selected in their adapters to
        // TrackEventProperties.
        switch (mPager.getCurrentItem()) {
            case 0:
                TrackEventProperties.ateTrackEventProperty(((FirstIntroFragment) adapter.getFragment(0)).talentsAdapter.getSelectedIds());
                TrackEventProperties.ateTrackEventProperty(((FirstIntroFragment) adapter.getFragment(0)).talentsAdapter.getSelectedIds());
                TrackEventProperties.ateTrackEventPropertyName(((FirstIntroFragment) adapter.getFragment(0)).talentsAdapter.getSelectedNames());
                break;
            case 1:
                if (travellingType!=null) {
                    travellingType.getWeight();
                    travellingType.getWeight();
                    travellingType.name();
                }
                break;
            case 2:
                TrackEventProperties.ateTrackEventProperty(((ThirdIntroFragment) adapter.getFragment(2)).talentsAdapter.getSelectedIds());
                TrackEventProperties.ateTrackEventProperty(((ThirdIntroFragment) adapter.getFragment(2)).talentsAdapter.getSelectedIds());
                TrackEventProperties.ateTrackEventPropertyName(((ThirdIntroFragment) adapter.getFragment(2)).talentsAdapter.getSelectedNames());
                break;
        }

        // On the last page, saving replaces advancing. isLoading blocks repeat clicks while a save
        // is pending, and onRequestFinish clears it and advances. Skills come from page 0 and
        // experiences from page 2, and experiences are passed first.
        if (mPager.getCurrentItem() == 3) {
            if (btnNext.isLoading()) return;
            btnNext.setLoading(true);
            ArrayList<Integer> skills = ((FirstIntroFragment) adapter.getFragment(0)).talentsAdapter.getSelectedIds();
            ArrayList<Integer> experiences = ((ThirdIntroFragment) adapter.getFragment(2)).talentsAdapter.getSelectedIds();
            if (this.travellingType !=null)
                presenter.savePreferences(experiences, skills, this.travellingType.getWeight(),true);
            else
                presenter.savePreferences(experiences, skills, 0,true);
        } else {
            onNextClick();
        }
    }

    /**
     * Applies the "en" locale to the given context through LocaleHelper and sets a left-to-right
     * decor direction; any exception is printed and ignored.
     */
    @Override
    public void setPersianLocale(Context context) {
        try {
            LocaleHelper.setLocale(context, "en");
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped by LocaleSwitch before it is attached, so resources resolve
        // through the wrapped context; setPersianLocale runs here, before onCreate.
        super.attachBaseContext(LocaleSwitch.wrap(base));
        setPersianLocale(base);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {
        // Clearing loading first lets onNextStepClick run again. When reached from the last page,
        // the following onNextClick ends the intro through onKnowClick.
        btnNext.setLoading(false);
        onNextClick();
    }

    /**
     * The remaining listener callbacks are empty; of the request callbacks, only onRequestFinish
     * changes this screen.
     */
    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onProgress() {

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
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onBackPressed() {
        // Pages after the first step back one page. On page 0, the first press only shows a
        // message and opens a 2000 ms window. A second press inside that window performs the
        // normal back, and the posted Handler closes the window when it expires.
        if (mPager.getCurrentItem() == 0) {
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.backPressedOnce = true;
            Toasts.showMessage(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u0645\u062c\u062f\u062f\u0627 \u062f\u06a9\u0645\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f");
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        } else {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }
}
