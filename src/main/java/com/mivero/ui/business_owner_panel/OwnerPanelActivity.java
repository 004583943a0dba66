/*
 * Builds its layout in code, a tab strip above a pager, and fills the pager with four fragment
 * pages whose titles come from TITLES. The "tag" extra is read once in onCreate and returned by
 * getTag.
 */
package com.mivero.ui.business_owner_panel;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivero.R;

/**
 * Business owner panel: the information, reviews, photos and edit pages of one business, chosen
 * by the "tag" extra, which each page reads through getTag().
 */
public class OwnerPanelActivity extends AppCompatActivity {

    private static final String[] TITLES = {"اطلاعات", "نظرات", "عکس‌ها", "ویرایش"};

    /**
     * Null when the intent carries no "tag" extra.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getIntent().getStringExtra("tag");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(this);
        ViewPager pager = new ViewPager(this);
        // A fixed id, so the pages restored after recreation are found again under it.
        pager.setId(R.id.pager);
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the pager take all the height the tabs leave.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // Only the page on screen is resumed; the others stay at most started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new InformationFragment();
                    case 1:
                        return new ReviewsFragment();
                    case 2:
                        return new PhotosFragment();
                    // Position 3, and any position past it, gets the edit page; the count comes
                    // from TITLES, so a new title without a new case also opens the edit page.
                    default:
                        return new OwnerEditFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // The tabs take their labels from getPageTitle and follow the pager's current page.
        tabs.setupWithViewPager(pager);
    }

    /** The tag of the business this panel shows. */
    public String getTag() {
        return tag;
    }
}
