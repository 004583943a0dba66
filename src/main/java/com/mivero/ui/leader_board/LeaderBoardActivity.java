/*
 * Builds its layout in code: tabs on top, and below them a frame that stacks the pager under the
 * my-position row, which is pinned to the frame's bottom and hidden until a tab shows it. The row
 * is created and published in myPositionView before the adapter is set. The tabs are linked to the
 * pager last, so they take their titles from the adapter.
 */
package com.mivero.ui.leader_board;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivero.R;

/**
 * Legacy leader board: a friends tab and a public tab (FriendsLeaderBoardFragment,
 * PublicLeaderBoardFragment) over a pinned "my position" row at the bottom, which the tabs fill in
 * and show or hide through myPositionView.
 */
public class LeaderBoardActivity extends AppCompatActivity {
    /**
     * Public so the tab fragments can fill and show it; it overlays the bottom of the pager rather
     * than shrinking it.
     */
    public View myPositionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TabLayout tabLayout = new TabLayout(this);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(this);
        // Height 0 with weight 1 gives the frame all the height below the tabs.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        ViewPager viewPager = new ViewPager(this);
        // A fixed id lets the fragment adapter place pages in the pager and find them again after
        // the activity is recreated.
        viewPager.setId(R.id.pager);
        content.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The tabs read this row in onCreateView, so it exists before the pager adds them.
        myPositionView = getLayoutInflater().inflate(R.layout.leader_board_item, content, false);
        FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        myPositionView.setVisibility(View.GONE);
        // Added after the pager, so it draws on top of it.
        content.addView(myPositionView, rowParams);

        setContentView(root);

        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        // Creates one tab per page, using the titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the friends board and any other position the public one;
            // FragmentPagerAdapter calls this only when no fragment for the position exists yet.
            return position == 0 ? new FriendsLeaderBoardFragment() : new PublicLeaderBoardFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab titles are fixed strings in page order, the friends tab first.
            return position == 0 ? "دوستان" : "همه";
        }
    }
}
