/*
 * Runs a four-page search screen made of a ViewPager of result fragments, four tab labels that
 * choose pages, and one search box whose text always goes to whichever page is current. Tab clicks
 * move the pager. The pager's page-selected callback then restyles the tabs and applies the query
 * state to the page now shown. Text edits clear the current page when the box is empty, report a
 * short query under three characters, and otherwise run the search 700 ms later. The presenter's
 * view points at this activity from onCreate until onDestroy.
 */
package com.mivero.ui.search;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnPageChange;
import butterknife.OnTextChanged;

import app.base.BaseActivity;
import app.network.callback.ResponseCallback;
import app.collection.CollectionUtils;
import app.search.pager.SearchPagerAdapter;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;

import presenter.SearchPresenter;

public class SearchActivity extends BaseActivity implements ResponseCallback {

    @BindView(R.id.pager)
    public ViewPager pager;

    @BindView(R.id.tv_people)
    public TextView tvPeople;
    @BindView(R.id.tv_primes)
    public TextView tvPrimes;
    @BindView(R.id.tv_migrations)
    public TextView tvMigrations;
    @BindView(R.id.tv_tours)
    public TextView tvTours;

    @BindView(R.id.et_search)
    public EditText etSearch;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    public SearchPagerAdapter pagerAdapter;

    /**
     * Query that onPageChange applies to a newly selected page. It starts empty, and the delayed
     * search resets it to empty, so switching pages normally clears the new page.
     */
    public String searchText = "";

    public SearchPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must follow setContentView, because the lookups search the inflated layout under the
        // decor view, and every bound id is required.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Paired with the reset in onDestroy, so the presenter's view refers to this activity only
        // while it exists.
        presenter.view = this;

        setFinishOnClick(ivBack);
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager());
        // The adapter has to be set before the onToursClick calls below. setCurrentItem needs its
        // pages, and the resulting page change calls getFragmentAt on it.
        pager.setAdapter(pagerAdapter);

        // Call click methods to set initial style
        onToursClick(null);
        onToursClick(null);
    }

    @Override
    public void onDestroy() {

        // Cleared before super.onDestroy so the presenter stops pointing at the destroyed
        // activity.
        presenter.view = null;

        super.onDestroy();
    }

    @OnPageChange(R.id.pager)
    public void onPageChange(int position) {
        // Page positions match the click handlers: 0 People, 1 Migrations, 2 Primes, 3 Tours. The
        // active tab gets the primary text colour and the rect_primary_w2 bottom drawable, and the
        // others get main_body with no drawable. Any other position leaves the tab styles as they
        // were.
        switch (position) {
            case 0: {
                CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvTours);
                CollectionUtils.setTextColorRes(SearchActivity.this, R.color.primary, tvPeople);
                CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvPrimes);
                CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvMigrations);

                tvPeople.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rect_primary_w2);
                tvPrimes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvTours.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvMigrations.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            }
            case 1: {
                highlightMigrationsTab();
                break;
            }
            case 2: {
                highlightPrimesTab();
                break;
            }
            case 3: {
                CollectionUtils.setTextColorRes(SearchActivity.this, R.color.primary, tvTours);
                CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvPeople);
                CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvPrimes);
                CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvMigrations);

                tvTours.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rect_primary_w2);
                tvPrimes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvPeople.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvMigrations.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            }
        }

        // After restyling, the stored query is replayed on the current page. For example, "" calls
        // clearSearch, "ab" (length 2) calls onQueryTooShort, and "abc" calls search("abc").
        if (searchText.equals(""))
            pagerAdapter.getFragmentAt(pager.getCurrentItem()).clearSearch();
        else if (searchText.length() >= 3)
            pagerAdapter.getFragmentAt(pager.getCurrentItem()).search(searchText);
        else
            pagerAdapter.getFragmentAt(pager.getCurrentItem()).onQueryTooShort();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The current state is read here, but the results are not used
        pager.getCurrentItem();
        etSearch.getText().toString();
        ((SharedPrefsRepository) presenter.repository).getMyUserId();
    }

    @Override
    public void onRequestStart() {
    }

    @OnClick(R.id.tv_migrations)
    public void onMigrationsClick(View v) {
        // The tab is also highlighted here directly. If page 1 is already current, ViewPager
        // reports no selection and onPageChange would not run.
        pager.setCurrentItem(1);
        highlightMigrationsTab();
    }

    public void highlightMigrationsTab() {
        CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvTours);
        CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvPeople);
        CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvPrimes);
        CollectionUtils.setTextColorRes(SearchActivity.this, R.color.primary, tvMigrations);

        tvMigrations.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rect_primary_w2);
        tvPrimes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvPeople.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvTours.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @OnClick(R.id.tv_people)
    public void onPeopleClick(View v) {
        // Only the pager moves here, so the People styling depends on onPageChange. That callback
        // fires only when the page actually changes.
        pager.setCurrentItem(0);
    }

    @OnClick(R.id.tv_primes)
    public void onPrimesClick(View v) {
        // Highlights directly for the same reason as onMigrationsClick, in case page 2 is already
        // showing.
        pager.setCurrentItem(2);
        highlightPrimesTab();
    }

    public void highlightPrimesTab() {
        CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvTours);
        CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvPeople);
        CollectionUtils.setTextColorRes(SearchActivity.this, R.color.primary, tvPrimes);
        CollectionUtils.setTextColorRes(SearchActivity.this, R.color.main_body, tvMigrations);

        tvPrimes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rect_primary_w2);
        tvPeople.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvTours.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvMigrations.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @OnEditorAction(R.id.et_search)
    public boolean onSearchAction(int actionId) {
        // An IME search action searches the current page right away with the raw text and no
        // length check, so "ab" is searched too. Returning true consumes the action, and any other
        // action returns false so default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            pagerAdapter.getFragmentAt(pager.getCurrentItem()).search(etSearch.getText().toString());

            hideCurrentKeyboard();

            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchTextChanged(Editable s) {
        // Same three-way split as onPageChange, but read from the edited text rather than
        // searchText.
        if (s.toString().equals(""))
            pagerAdapter.getFragmentAt(pager.getCurrentItem()).clearSearch();
        else if (s.toString().length() >= 3) {
            // The text is copied to a final local, so each delayed run searches the text as it was
            // at that edit. Every edit of three or more characters posts its own run. Typing
            // "abcd" therefore queues searches for "abc" and "abcd", each 700 ms after its
            // keystroke. The target page is the one current when the run fires.
            String text = s.toString();
            new Handler().postDelayed(() -> {
                searchText = "";
                pagerAdapter.getFragmentAt(pager.getCurrentItem()).search(text);
            }, 700L);
        }
        else
            pagerAdapter.getFragmentAt(pager.getCurrentItem()).onQueryTooShort();

    }

    @OnClick(R.id.tv_tours)
    public void onToursClick(View v) {
        // Like onPeopleClick, styling for page 3 comes only from the page-change callback.
        pager.setCurrentItem(3);
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onResponseCode(int requestCode, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }
}
