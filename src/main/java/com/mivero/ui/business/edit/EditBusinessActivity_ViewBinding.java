/*
 * Looks up each widget of the business-editing screen by resource id in the given root view and
 * stores it in the matching field of the activity. It also wires taps, category search text, the
 * seven weekday toggles, submit and the location controls to activity methods. The constructor
 * does all the lookups and wiring in one pass, and keeps every view that received a listener in a
 * field of this class. unbind later reads those fields to detach the listeners, and uses
 * tvCategoryView as the marker for whether binding is still active.
 */
package com.mivero.ui.business.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Implements ButterKnife's Unbinder, so the binding must be kept by whoever creates it and unbind
 * called once when the activity's views are no longer used.
 */
public class EditBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any listed id makes the
   * constructor throw partway through, leaving the target only partly filled.
   */
  public EditBusinessActivity_ViewBinding(EditBusinessActivity target, View source) {
    // castView checks the found view against the expected class; a mismatch, such as the id
    // pointing at a plain View, throws with the quoted field name in the message.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The single local variable view is reused for each widget that needs a listener; it is read
    // again right below before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onChooseCategoryClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // Stored so unbind can clear this listener; its being non-null is also the sign that binding
    // has not yet been undone.
    tvCategoryView = view;
    // The debouncing listener suppresses a rapid second tap, so a double tap opens the category
    // chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on because tv_category2 calls this same method, which lets the
        // activity tell the two entry points apart.
        target.onChooseCategoryClick(clicked);
      }
    });
    // Fields bound here without a listener are only assigned once and are not touched by unbind.
    target.ivCategory = Utils.castView(Utils.findRequiredView(source, R.id.iv_category, "field 'ivCategory'"), R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.etLocalName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'etLocalName'"), R.id.et_name, "field 'etLocalName'", EditText.class);
    target.etAddress = Utils.castView(Utils.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPrice = Utils.castView(Utils.findRequiredView(source, R.id.et_price, "field 'etPrice'"), R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSite = Utils.castView(Utils.findRequiredView(source, R.id.et_site, "field 'etSite'"), R.id.et_site, "field 'etSite'", EditText.class);
    target.etDescription = Utils.castView(Utils.findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'", EditText.class);
    target.ctaLayout = Utils.castView(Utils.findRequiredView(source, R.id.cta_layout, "field 'ctaLayout'"), R.id.cta_layout, "field 'ctaLayout'", CallToActionLayout.class);
    target.rvCategories = Utils.castView(Utils.findRequiredView(source, R.id.rv_categories, "field 'rvCategories'"), R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
    target.tvParentCategory = Utils.castView(Utils.findRequiredView(source, R.id.tv_parent_category, "field 'tvParentCategory'"), R.id.tv_parent_category, "field 'tvParentCategory'", TextView.class);
    // The description string names both a field and a method, and is what findRequiredView reports
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.et_search_category, "field 'etSearch' and method 'onSearchTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search_category, "field 'etSearch'", EditText.class);
    // Kept only so unbind can null it; the text watcher added below is not held in any field.
    etSearchCategoryView = view;
    // Of the three TextWatcher callbacks only onTextChanged forwards anything; the before and
    // after hooks stay empty, so the activity sees each change once.
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam turns the reported CharSequence into an Editable, throwing if the text is not
        // one; the numbers identify the parameter positions for that error message.
        target.onSearchTextChanged(Utils.castParam(s, "onTextChanged", 0, "onSearchTextChanged", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    // treeView and rvCategories are separate RecyclerViews bound from different ids.
    target.treeView = Utils.castView(Utils.findRequiredView(source, R.id.treeview, "field 'treeView'"), R.id.treeview, "field 'treeView'", RecyclerView.class);
    // The seven day rows are kept as plain View with no cast, so any view type in the layout is
    // accepted for them.
    target.llHolidaySat = Utils.findRequiredView(source, R.id.ll_holiday_sat, "field 'llHolidaySat'");
    target.llHolidaySun = Utils.findRequiredView(source, R.id.ll_holiday_sun, "field 'llHolidaySun'");
    target.llHolidayMon = Utils.findRequiredView(source, R.id.ll_holiday_mon, "field 'llHolidayMon'");
    target.llHolidayTue = Utils.findRequiredView(source, R.id.ll_holiday_tue, "field 'llHolidayTue'");
    target.llHolidayWed = Utils.findRequiredView(source, R.id.ll_holiday_wed, "field 'llHolidayWed'");
    target.llHolidayThu = Utils.findRequiredView(source, R.id.ll_holiday_thu, "field 'llHolidayThu'");
    target.llHolidayFri = Utils.findRequiredView(source, R.id.ll_holiday_fri, "field 'llHolidayFri'");
    // Each weekday label gets the same pattern, running Saturday through Friday: cast to TextView,
    // remember the view for unbind, then attach a debounced listener that calls a per-day method
    // with no arguments.
    view = Utils.findRequiredView(source, R.id.tv_holiday_sat, "field 'tvHolidaySat' and method 'onSatClick'");
    target.tvHolidaySat = Utils.castView(view, R.id.tv_holiday_sat, "field 'tvHolidaySat'", TextView.class);
    tvHolidaySatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the category handler, the clicked view is dropped here because each day has its
        // own method.
        target.onSatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holiday_sun, "field 'tvHolidaySun' and method 'onSunClick'");
    target.tvHolidaySun = Utils.castView(view, R.id.tv_holiday_sun, "field 'tvHolidaySun'", TextView.class);
    tvHolidaySunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSunClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holiday_mon, "field 'tvHolidayMon' and method 'onMonClick'");
    target.tvHolidayMon = Utils.castView(view, R.id.tv_holiday_mon, "field 'tvHolidayMon'", TextView.class);
    tvHolidayMonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holiday_tue, "field 'tvHolidayTue' and method 'onTueClick'");
    target.tvHolidayTue = Utils.castView(view, R.id.tv_holiday_tue, "field 'tvHolidayTue'", TextView.class);
    tvHolidayTueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holiday_wed, "field 'tvHolidayWed' and method 'onWedClick'");
    target.tvHolidayWed = Utils.castView(view, R.id.tv_holiday_wed, "field 'tvHolidayWed'", TextView.class);
    tvHolidayWedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holiday_thu, "field 'tvHolidayThu' and method 'onThuClick'");
    target.tvHolidayThu = Utils.castView(view, R.id.tv_holiday_thu, "field 'tvHolidayThu'", TextView.class);
    tvHolidayThuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onThuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holiday_fri, "field 'tvHolidayFri' and method 'onFriClick'");
    target.tvHolidayFri = Utils.castView(view, R.id.tv_holiday_fri, "field 'tvHolidayFri'", TextView.class);
    tvHolidayFriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFriClick();
      }
    });
    // Fourteen spinners follow, a from and a to for each of the seven days, in the same
    // Saturday-first order as the toggles above.
    target.spSatFrom = Utils.castView(Utils.findRequiredView(source, R.id.sp_sat_from, "field 'spSatFrom'"), R.id.sp_sat_from, "field 'spSatFrom'", Spinner.class);
    target.spSatTo = Utils.castView(Utils.findRequiredView(source, R.id.sp_sat_to, "field 'spSatTo'"), R.id.sp_sat_to, "field 'spSatTo'", Spinner.class);
    target.spSunFrom = Utils.castView(Utils.findRequiredView(source, R.id.sp_sun_from, "field 'spSunFrom'"), R.id.sp_sun_from, "field 'spSunFrom'", Spinner.class);
    target.spSunTo = Utils.castView(Utils.findRequiredView(source, R.id.sp_sun_to, "field 'spSunTo'"), R.id.sp_sun_to, "field 'spSunTo'", Spinner.class);
    target.spMonFrom = Utils.castView(Utils.findRequiredView(source, R.id.sp_mon_from, "field 'spMonFrom'"), R.id.sp_mon_from, "field 'spMonFrom'", Spinner.class);
    target.spMonTo = Utils.castView(Utils.findRequiredView(source, R.id.sp_mon_to, "field 'spMonTo'"), R.id.sp_mon_to, "field 'spMonTo'", Spinner.class);
    target.spTueFrom = Utils.castView(Utils.findRequiredView(source, R.id.sp_tue_from, "field 'spTueFrom'"), R.id.sp_tue_from, "field 'spTueFrom'", Spinner.class);
    target.spTueTo = Utils.castView(Utils.findRequiredView(source, R.id.sp_tue_to, "field 'spTueTo'"), R.id.sp_tue_to, "field 'spTueTo'", Spinner.class);
    target.spWedFrom = Utils.castView(Utils.findRequiredView(source, R.id.sp_wed_from, "field 'spWedFrom'"), R.id.sp_wed_from, "field 'spWedFrom'", Spinner.class);
    target.spWedTo = Utils.castView(Utils.findRequiredView(source, R.id.sp_wed_to, "field 'spWedTo'"), R.id.sp_wed_to, "field 'spWedTo'", Spinner.class);
    target.spThuFrom = Utils.castView(Utils.findRequiredView(source, R.id.sp_thu_from, "field 'spThuFrom'"), R.id.sp_thu_from, "field 'spThuFrom'", Spinner.class);
    target.spThuTo = Utils.castView(Utils.findRequiredView(source, R.id.sp_thu_to, "field 'spThuTo'"), R.id.sp_thu_to, "field 'spThuTo'", Spinner.class);
    target.spFriFrom = Utils.castView(Utils.findRequiredView(source, R.id.sp_fri_from, "field 'spFriFrom'"), R.id.sp_fri_from, "field 'spFriFrom'", Spinner.class);
    target.spFriTo = Utils.castView(Utils.findRequiredView(source, R.id.sp_fri_to, "field 'spFriTo'"), R.id.sp_fri_to, "field 'spFriTo'", Spinner.class);
    // The submit button must be a LoadingTextButton, since castView checks the class before the
    // field is set.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'doSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Debouncing matters most here, because a double tap would otherwise call doSubmit twice.
        target.doSubmit();
      }
    });
    // tv_category2 gets only a listener and no field in the activity; its view is still kept here
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_category2, "method 'onChooseCategoryClick'");
    tvCategory2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseCategoryClick(clicked);
      }
    });
    // The pin row and the map container below both lead to onEditLocationClick, so either one
    // opens the location editor.
    view = Utils.findRequiredView(source, R.id.ll_add_pin, "method 'onEditLocationClick'");
    llAddPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_map, "method 'onEditLocationClick'");
    rlMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditLocationClick();
      }
    });
  }

  // Detaches the click listeners set up in the constructor.
  @Override
  public void unbind() {
    // A second unbind call finds this field already null and throws instead of calling
    // setOnClickListener on null views.
    if (tvCategoryView == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its reference is cleared, so that a view outliving the
    // binding no longer calls into the activity.
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    // The search field had a text watcher rather than a click listener, so only the reference is
    // dropped here.
    etSearchCategoryView = null;
    tvHolidaySatView.setOnClickListener(null);
    tvHolidaySatView = null;
    tvHolidaySunView.setOnClickListener(null);
    tvHolidaySunView = null;
    tvHolidayMonView.setOnClickListener(null);
    tvHolidayMonView = null;
    tvHolidayTueView.setOnClickListener(null);
    tvHolidayTueView = null;
    tvHolidayWedView.setOnClickListener(null);
    tvHolidayWedView = null;
    tvHolidayThuView.setOnClickListener(null);
    tvHolidayThuView = null;
    tvHolidayFriView.setOnClickListener(null);
    tvHolidayFriView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvCategory2View.setOnClickListener(null);
    tvCategory2View = null;
    llAddPinView.setOnClickListener(null);
    llAddPinView = null;
    rlMapView.setOnClickListener(null);
    rlMapView = null;
  }

  /**
   * Set in the constructor and cleared first in unbind; its null state tells unbind whether
   * binding has already been undone.
   */
  public View tvCategoryView;

  /**
   * Holds the search field so its reference can be cleared on unbind.
   */
  public View etSearchCategoryView;

  public View tvHolidaySatView;

  public View tvHolidaySunView;

  public View tvHolidayMonView;

  public View tvHolidayTueView;

  public View tvHolidayWedView;

  public View tvHolidayThuView;

  public View tvHolidayFriView;

  /**
   * Holds the submit button so its doSubmit listener can be removed on unbind.
   */
  public View btnSubmitView;

  public View tvCategory2View;

  /**
   * The pin row and map container are held in separate fields because each got its own listener
   * instance, though both call the same method.
   */
  public View llAddPinView;

  public View rlMapView;
}
