/*
 * Connects SearchActivity to its layout. For each id it finds the required view under the given
 * root, casts it into the activity's field, and attaches a listener that forwards events to the
 * matching activity method. Pager selections go to onPageChange, the four tab labels' clicks go to
 * their click handlers, and the search box's editor actions and after-change events go to
 * onSearchAction and onSearchTextChanged. The bound views and the page listener are also kept in
 * this object's fields.
 */
package com.mivero.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SearchActivity_ViewBinding implements Unbinder {
  public View pagerView;

  public ViewPager.OnPageChangeListener pageChangeListener;

  public View peopleView;

  public View primesView;

  public View migrationsView;

  public View toursView;

  public View searchView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    View view;
    // The description string only feeds the error raised when the id is missing from the layout,
    // so it names the field and method that depend on it.
    view = Utils.findRequiredView(source, R.id.pager, "field 'pager' and method 'onPageChange'");
    target.pager = Utils.castView(view, R.id.pager, "field 'pager'", ViewPager.class);
    pagerView = view;
    // Only onPageSelected is forwarded and the scroll callbacks do nothing. onPageChange therefore
    // runs once per selected page, not while dragging.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    view = Utils.findRequiredView(source, R.id.tv_people, "field 'tvPeople' and method 'onPeopleClick'");
    target.tvPeople = Utils.castView(view, R.id.tv_people, "field 'tvPeople'", TextView.class);
    peopleView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a rapid double tap calls onPeopleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPeopleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_primes, "field 'tvPrimes' and method 'onPrimesClick'");
    target.tvPrimes = Utils.castView(view, R.id.tv_primes, "field 'tvPrimes'", TextView.class);
    primesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrimesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_migrations, "field 'tvMigrations' and method 'onMigrationsClick'");
    target.tvMigrations = Utils.castView(view, R.id.tv_migrations, "field 'tvMigrations'", TextView.class);
    migrationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMigrationsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tours, "field 'tvTours' and method 'onToursClick'");
    target.tvTours = Utils.castView(view, R.id.tv_tours, "field 'tvTours'", TextView.class);
    toursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToursClick(p0);
      }
    });
    // The same EditText gets both an editor-action listener and a text watcher, feeding two
    // separate activity methods.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onSearchAction', and method 'onSearchTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    searchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The activity's boolean is returned as is, so true from onSearchAction consumes the IME
        // action.
        return target.onSearchAction(p1);
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only the after-change callback is forwarded, passing the Editable that
        // onSearchTextChanged reads.
        target.onSearchTextChanged(p0);
      }
    });
    // ivBack is bound as a field only. Its click behaviour is attached later by setFinishOnClick
    // in onCreate.
    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
  }
  @Override public void unbind() { }
}
