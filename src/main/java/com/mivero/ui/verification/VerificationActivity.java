/*
 * Hosts a two-page pager and acts as the hub its pages talk to. The pages read fields such as
 * newIdentity from it. They call nextPage, previousPage and onIdentityVerified to move the flow
 * forward and back. The presenter is attached in onCreate and detached in onDestroy. Back steps to
 * the previous page before it closes the screen.
 */
package com.mivero.ui.verification;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivero.R;
import com.mivero.presenter.verification.VerificationContract;
import com.mivero.presenter.verification.VerificationPresenter;
import com.mivero.ui.common.BaseActivity;
import com.mivero.ui.verification.fragments.FragmentInputCode;
import com.mivero.ui.verification.fragments.FragmentInputIdentity;

import app.pager.FragmentListPagerAdapter;

import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

/**
 * Changes the account's identity (mobile number) in two pages: the new number, then the code sent
 * to it. The current identity arrives in the "oldIdentity" extra (Navigator.toVerification).
 */
public class VerificationActivity extends BaseActivity implements VerificationContract.View {

    /**
     * Pager indexes that must match the order in which onCreate adds the fragments.
     */
    public static final int IDENTITY_PAGE = 0;
    public static final int CODE_PAGE = 1;

    @Inject
    VerificationPresenter presenter;

    /**
     * Null when the caller put no oldIdentity extra.
     */
    public String oldIdentity;
    /** The number typed on the first page; the code page shows it and resends to it. */
    public String newIdentity;

    public ViewPager pager;
    /**
     * Passed as is to the pager adapter; its entries at index 0 and 1 must stay in step with
     * IDENTITY_PAGE and CODE_PAGE.
     */
    public List<Fragment> fragments = new Vector<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        oldIdentity = getIntent().getStringExtra("oldIdentity");
        // The Dagger activity base sets presenter during super.onCreate, so takeView has to come
        // after that call; it is matched by dropView in onDestroy.
        presenter.takeView(this);

        // Goes through onBackPressed, so the back arrow on the code page returns to the number
        // page instead of closing the screen.
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());

        // Page order is the flow order; nextPage and onBackPressed rely on it.
        fragments.add(Fragment.instantiate(this, FragmentInputIdentity.class.getName()));
        fragments.add(Fragment.instantiate(this, FragmentInputCode.class.getName()));
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
    }

    public void nextPage() {
        hideKeyboard();
        // ViewPager clamps the index to its page range, so calling this on the last page leaves
        // the pager where it is.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    public void previousPage() {
        hideKeyboard();
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }

    /** The new identity is verified: the caller is told through RESULT_OK and this screen closes. */
    public void onIdentityVerified() {
        // The launching intent itself is returned with a newIdentity extra added, for the caller
        // to read in its result handler.
        setResult(RESULT_OK, getIntent().putExtra("newIdentity", newIdentity));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before the pager exists. From the code page, back
        // returns to the number page; from the number page, it closes the screen.
        if (pager != null && pager.getCurrentItem() > IDENTITY_PAGE) {
            previousPage();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Dropped before super, so the presenter stops calling into this view while it is torn
        // down.
        presenter.dropView();
        super.onDestroy();
    }
}
