/*
 * Runs a three-page password reset flow in a pager: a phone input page, a reset code page and a
 * new-password page, at indexes 0, 1 and 2 in the order onCreate adds them. The presenter gets
 * this activity as its view in onCreate and loses it in onDestroy. onOptionsReceived and
 * onForgotRequestSent move the pager forward, and passwordSubmitSuccess leaves for home. Back
 * steps one page at a time, closes on the first page and asks for confirmation on the last. The
 * ResponseCallback methods are all empty, so request events don't change this screen.
 */
package com.mivero.ui.forgotPass;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.auth.ForgotPasswordPresenter;
import base.BaseAppActivity;
import app.base.ClickActionListener;
import app.databinding.ToolbarPagerBindingBase;
import app.forgotpass.LogoutConfirmListener;
import app.forgotpass.PasswordSetFragment;
import app.forgotpass.PhoneInputFragment;
import app.forgotpass.ResetCodeFragment;
import paging.PageChangeListener;
import app.network.callback.ResponseCallback;
import app.pager.FragmentListPagerAdapter;
import app.ui.listener.DismissDialogListener;

import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.android.gms.auth.api.credentials.Credential;

import java.util.List;
import java.util.Vector;

public class ForgotPasswordActivity extends BaseAppActivity implements ResponseCallback, app.auth.RecoveryView {

    /**
     * Index of the first page; onBackPressed finishes the activity on this page instead of
     * stepping back.
     */
    public static final int START_PAGE = 0;
    public ForgotPasswordPresenter presenter;

    public FragmentListPagerAdapter pagerAdapter;
    public ToolbarPagerBindingBase binding;
    public List<Fragment> fragments = new Vector<Fragment>();
    public String email, phoneNumber, verificationCode;
    public AuthType authType;
    // Filled by the older reset pages (ui.forgotPass.fragments) and their presenters.
    public String identity, preToken, token;
    public com.mivero.views.NonSwipeableViewPager pager;

    /** The account's recovery options are known: on to the code page. */
    public void onOptionsReceived(com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse response) {
        // Index 1 is the reset code page because it is the second fragment added in onCreate, so
        // changing that add order means changing this index too.
        binding.pager.setCurrentItem(1);
    }

    /** The reset code was accepted: on to the new-password page. */
    public void onForgotRequestSent(com.mivero.domainv2.entities.response.RecoveryResponse response) {
        // Index 2 is the password page, the third fragment added; onBackPressed also treats index
        // 2 as the page that needs a confirmation before leaving.
        binding.pager.setCurrentItem(2);
    }

    /** The new password is set and the user signed in: home replaces the reset flow. */
    public void passwordSubmitSuccess() {
        hideCurrentKeyboard();
        navigator.openHome(this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and not attached, then its root becomes the
        // content view, so binding.pager and binding.ivBack refer to the views on screen.
        binding = (ToolbarPagerBindingBase) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_forget_password,
                null, false, null);
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new ClickActionListener(this, 3));

        ButterKnife.bind(this, getWindow().getDecorView());

        // Pairs the presenter with this activity for its lifetime; onDestroy sets the field back
        // to null so the presenter keeps no reference to a destroyed activity.
        presenter.view = this;

        // The add order fixes the page indexes (0 phone input, 1 reset code, 2 new password),
        // which the page-change methods and onBackPressed rely on.
        fragments.add(Fragment.instantiate(this, PhoneInputFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, ResetCodeFragment.class.getName()));

        fragments.add(Fragment.instantiate(this, PasswordSetFragment.class.getName()));

        // The adapter serves this same list, and onBackPressed reads the password page back from
        // it through getFragment(2).
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new PageChangeListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.view = null;
    }

    @Override
    public void onBackPressed() {
        try {
            // Trace: back on page 1 moves to page 0, back on page 0 finishes, and back on page 2
            // shows a cancel dialog. In that dialog Yes goes to LogoutConfirmListener with the
            // password fragment and No only dismisses.
            if (binding.pager.getCurrentItem() == START_PAGE
            ) {
                finish();
            } else if (binding.pager.getCurrentItem() == 2) {
                PasswordSetFragment passwordSetFragment = (PasswordSetFragment) pagerAdapter.getFragment(2);
                AlertDialog.Builder builder = new AlertDialog.Builder(passwordSetFragment.getActivity());
                builder.setTitle(R.string.cancel);
                builder.setMessage(R.string.are_you_sure);
                builder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_FILTER);
                builder.setPositiveButton(R.string.yes, new LogoutConfirmListener(passwordSetFragment));
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1);
            }
        } catch (NullPointerException nullPointerException) {
            finish();
        }
    }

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
    public void onCancel() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse baseResponse) {

    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {

    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFailure(int code, BaseResponse baseResponse) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked credential is read but not used further.
        if (requestCode == 25 && resultCode == RESULT_OK) {
            Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
        }
    }
}
