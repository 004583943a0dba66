/*
 * Runs sign-up as a three-page pager: phone entry (OtpView, page 0), code entry
 * (SignUpCodeFragment, page 1) and profile (AuthView, page 2). Pages move forward through
 * nextPage, goNextOrFinish and onRegistered, and backward through previousPage, onBackPressed and
 * toPhonePage. Leaving page 2 forward saves the finish-intro flag and opens the main screen. Back
 * on page 2 first asks for confirmation. The public fields carry values between pages.
 * attachBaseContext forces the "fa" locale before the base context is attached.
 */
package com.mivero.ui.signup;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.auth2.SessionHolder;
import app.base.BasePersianActivity;
import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners3.DialogDismissListener;
import app.databinding.PagerToolbarBinding;
import app.ui.listener.DismissClickListener;
import localization.LocaleSwitch;
import app.pager.FragmentListPagerAdapter;
import app.network.callback.ResponseCallback;
import ui.signupcode.AuthView;
import ui.signupcode.OtpView;
import ui.signupcode.SignUpCodeFragment;
import app.model.types.Gender;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Locale;
import java.util.Objects;
import java.util.Vector;

public class SignUpActivity extends BasePersianActivity implements ResponseCallback {


    /**
     * Index of the phone page, the first fragment added in onCreate.
     */
    public static final int DEFAULT_PAGE = 0;
    public Gender gender = Gender.RATHER_NOT_SAY;
    public String firstName = "";
    public String lastName = "";
    public String countryCode = "IR";
    public String countryName;
    /**
     * Must be injected before onCreate, which fails fast with requireNonNull when it is null.
     * goNextOrFinish saves the finish-intro flag through it.
     */
    public SessionHolder sessionHolder;
    /**
     * Holds the three pages in the order they are added in onCreate. The hard-coded indices 0, 1
     * and 2 depend on that order.
     */
    public FragmentListPagerAdapter pagerAdapter;
    public String phoneNumber;
    public String verificationCode;
    public String referralCode;
    public String inviteCode;
    public PagerToolbarBinding binding;
    // Values the older sign-up pages (ui.signup.fragment) collect and hand on through the activity.
    // The pager's pages ask for no name or birthday: the setup request sends them empty.
    public String mobile, preToken, code, fullname = "", birthday = "", username, password, setupId, cYearMonth;
    public android.net.Uri profileUri;
    public android.graphics.Bitmap bitmapProfile;

    public void nextPage() {
        goNextOrFinish();
    }

    /**
     * Moves back exactly one page from the current one.
     */
    public void previousPage() {
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
    }

    /**
     * Page 2 is the AuthView profile page.
     */
    public void toProfilePage() {
        binding.viewPager.setCurrentItem(2);
    }

    public void toPhonePage() {
        binding.viewPager.setCurrentItem(DEFAULT_PAGE);
    }

    /**
     * Example: from page 0 it moves to 1, and from page 1 to 2. On page 2 it hides the keyboard,
     * saves the finish-intro flag and asks the navigator to open the main screen; the activity is
     * not finished here.
     */
    public void goNextOrFinish() {
        int newPage = binding.viewPager.getCurrentItem();
        if (newPage == 2) {
            hideCurrentKeyboard();
            sessionHolder.prefsRepository.saveFinishIntro(true);
            navigator.openMain(this);
        } else {
            binding.viewPager.setCurrentItem(++newPage);
        }

    }
    @Override
    public void onBackPressed() {
        // Any NullPointerException, for example from a missing binding or page, falls back to
        // finishing the activity.
        try {
            if (binding.viewPager.getCurrentItem() == 0) {
                finish();
            } else if (binding.viewPager.getCurrentItem() == 2) {
                // The cast relies on page 2 being AuthView. The dialog is built on that fragment's
                // activity; "no" dismisses it and "yes" hands off to DismissClickListener with
                // action 1.
                final AuthView authView = ((AuthView) pagerAdapter.getItem(2));
                new androidx.appcompat.app.AlertDialog.Builder(authView.getActivity())
                        .setTitle(R.string.cancel)
                        .setMessage(R.string.are_you_sure)
                        .setNegativeButton(R.string.no, DialogDismissListener.DISMISS_VIEW)
                        .setPositiveButton(R.string.yes, new DismissClickListener(authView, 1))
                        .create()
                        .show();
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            }
        } catch (NullPointerException e) {
            finish();

        }
    }

    /**
     * The phone number is registered (its pre-token is in inviteCode): on to the code page.
     */
    public void onRegistered() {
        // Page 1 is the code-entry page.
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PagerToolbarBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // The order of insertion sets the page indices that the navigation methods use.
        final Vector<Fragment> vector = new Vector<>();
        vector.add(Fragment.instantiate(this, OtpView.class.getName()));
        vector.add(Fragment.instantiate(this, SignUpCodeFragment.class.getName()));
        vector.add(Fragment.instantiate(this, AuthView.class.getName()));
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), vector);
        binding.viewPager.setAdapter(pagerAdapter);
        Objects.requireNonNull(sessionHolder);
        // The title comes from the "title" intent extra. TextView shows nothing when the extra is
        // missing and null is passed.
        binding.titleText.setText(getIntent().getStringExtra("title"));
        // Back button listener with action code 17.
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 17));
    }

    /**
     * The ResponseCallback methods are required by the interface and are all left empty.
     */
    @Override public void onProgress() { }

    @Override
    public void onRequestStart() {
    }

    @Override public void onRequestFinish() { }

    @Override public void onRetry() { }

    @Override public void onEmpty(final BaseResponse response) { }

    @Override
    public void onResponseCode(final int code, final BaseResponse response) {
    }

    @Override
    public void onSuccess2(final BaseResponse response) {
    }

    @Override
    public void onFailure(final int code, final BaseResponse response) {
    }

    @Override
    public void onCancel() {
    }

    /**
     * Forces "fa" as the resource locale, the default locale and the LocaleSwitch locale, and
     * sets right-to-left layout. Any exception is only printed, and the screen keeps whatever
     * locale was applied up to that point.
     */
    @Override
    public void setPersianLocale(Context context) {
        try {
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            conf.setLocale(new Locale("fa"));
            resources.updateConfiguration(conf, dm);
            LocaleSwitch.setLocale(new Locale("fa"));
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


            Locale locale = new Locale("fa");
            Locale.setDefault(locale);

            Configuration config = new Configuration(resources.getConfiguration());
            config.locale = locale;
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            config.setLocale(locale);
            context.createConfigurationContext(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // setPersianLocale runs first. Unless it throws early, LocaleSwitch already holds "fa"
        // when wrapContext receives the base context.
        setPersianLocale(base);
        super.attachBaseContext(LocaleSwitch.wrapContext(base));
    }




}
