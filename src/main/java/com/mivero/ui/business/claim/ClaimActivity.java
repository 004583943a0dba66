/*
 * Shows four fragment pages in a ViewPager, in the order they are added to the list. goToNextPage
 * steps forward one page at a time and finishes the activity when it is called on the last page.
 */
package com.mivero.ui.business.claim;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.pager.FragmentListPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.ui.business.claim.fragment.FragmentClaimCode;
import com.mivero.ui.business.claim.fragment.FragmentClaimFinish;
import com.mivero.ui.business.claim.fragment.FragmentClaimPay;
import com.mivero.ui.business.claim.fragment.FragmentClaimPhone;

import java.util.Vector;

public class ClaimActivity extends AppCompatActivity {
    @BindView(R.id.pager)
    public ViewPager pager;

    public FragmentListPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim);
        // The pager field stays null until this bind runs, so binding must come before setAdapter.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Page index follows the order of the adds: phone is 0, code is 1, pay is 2 and finish is
        // 3.
        Vector<Fragment> fragments = new Vector<>();
        fragments.add(Fragment.instantiate(this, FragmentClaimPhone.class.getName()));
        fragments.add(Fragment.instantiate(this, FragmentClaimCode.class.getName()));
        fragments.add(Fragment.instantiate(this, FragmentClaimPay.class.getName()));
        fragments.add(Fragment.instantiate(this, FragmentClaimFinish.class.getName()));

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
    }

    // Moves to the next step; the last step closes the screen.
    public void goToNextPage() {
        int current = pager.getCurrentItem();
        // With four pages the count is 4, so a call on index 3 finishes the activity, while a call
        // on index 1 moves to index 2.
        if (current == pagerAdapter.getCount() - 1) {
            finish();
        } else {
            pager.setCurrentItem(current + 1);
        }
    }

}
