/*
 * Hosts the admin collection lists in two tabs, drafts first and publishes second, as fragments in
 * a ViewPager fed by a LeaderPagerAdapter. onCreate binds the views with ButterKnife, links the
 * presenter to this activity, builds the pager and tabs, then applies a font from assets to each
 * tab's text. Choosing save in the menu shows the progress bar and asks the presenter's repository
 * for draft collections, passing the arguments 0 and 100 and a CollectionPageCallback.
 * onRequestFinish then hides the bar and shows a success toast. The presenter must be set before
 * onCreate runs.
 */
package com.mivero.ui.admin.collection;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseActivity;
import app.collection3.CollectionSyncView;
import app.collection3.CollectionPageCallback;
import app.collection3.CollectionSyncState;
import leaderboard.pager.LeaderPagerAdapter;

import util.Toasts;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.android.material.tabs.TabLayout;

public class AdminCollectionActivity extends BaseActivity implements
        CollectionSyncView {

    @BindView(R.id.viewpager_app_bar_recent)
    public ViewPager viewPager;

    @BindView(R.id.tabs_app_bar_recent)
    public TabLayout tabLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.progress)
    public ProgressBar progress;

    public LeaderPagerAdapter pagerAdapter;

    public CollectionSyncState presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_collection);
        // Binds against the decor view after setContentView, so the four @BindView fields exist
        // before the toolbar and pager are used.
        ButterKnife.bind(this, getWindow().getDecorView());
        presenter.view = this;
        setSupportActionBar(toolbar);
        setupToolbar(toolbar);
        pagerAdapter = new LeaderPagerAdapter(getSupportFragmentManager());

        // Fragments and titles are added in matching order, so title i labels fragment i. Drafts
        // sit at index 0, which setCurrentItem(0) selects.
        pagerAdapter.fragments.add(new AdminCollectionsDraftFragment());
        pagerAdapter.titles.add(getString(R.string.drafts));
        pagerAdapter.fragments.add(new AdminCollectionsPublishFragment());
        pagerAdapter.titles.add(getString(R.string.publishes));

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager, which creates the tabs. The tab strip is the TabLayout's
        // first child, and each of its children is one tab. Every TextView inside a tab gets the
        // font, which is loaded from assets again for each one.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(),
                            "iransans_font.ttf"));
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            progress.setVisibility(View.VISIBLE);
            presenter.repository.getAllYoutopinCollection(0,
                    100,
                    CollectionStatus.DRAFT.getWeight(),
                    new CollectionPageCallback(presenter, 0));
        }
        // Returns true for every item, so items other than save are consumed with no effect.
        return true;
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Hides the progress bar that the save action showed.
     */
    @Override
    public void onRequestFinish() {
        Toasts.showMessage(this, getString(R.string.success_do));
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFailure(int statusCode, BaseResponse error) {

    }

    @Override
    public void onResponseCode(int statusCode, BaseResponse baseResponse) {

    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {

    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {

    }
}
