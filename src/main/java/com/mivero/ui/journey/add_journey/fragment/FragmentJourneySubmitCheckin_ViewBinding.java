/*
 * Binds FragmentJourneySubmitCheckin to its layout. Each required view is found by id and cast
 * into the matching fragment field, and click and text listeners forward events to the fragment's
 * handlers. Two views, btn_submit and ll_submit, both call onNextPageClick, and the back area
 * calls two handlers in turn. A missing or wrongly typed view makes findRequiredView or castView
 * throw, with the field or method named in the message. The views that carry listeners are kept in
 * this object's fields, and unbind does nothing, so the listeners stay attached.
 */
package com.mivero.ui.journey.add_journey.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class FragmentJourneySubmitCheckin_ViewBinding implements Unbinder {

  public View btnSubmitView;
  public View etSearchView;
  public View btnNewPlaceView;
  public View backView;
  public View placeView;
  public View submitView;

  public FragmentJourneySubmitCheckin_ViewBinding(final FragmentJourneySubmitCheckin target,
      View source) {
    View view;
    TextWatcher textWatcher;
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit,
        "field 'btnSubmit' and method 'onNextPageClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'",
        LoadingTextButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextPageClick();
      }
    });
    // These views take no listener, only a field assignment.
    target.ivCheckin = Utils.castView(Utils.findRequiredView(source, R.id.iv_checkin, "field 'ivCheckin'"), R.id.iv_checkin, "field 'ivCheckin'", ImageView.class);
    target.ctaPlaceList = Utils.castView(Utils.findRequiredView(source, R.id.cta_place_list, "field 'ctaPlaceList'"), R.id.cta_place_list, "field 'ctaPlaceList'", CallToActionLayout.class);
    target.progressPlace = Utils.castView(Utils.findRequiredView(source, R.id.progress_place, "field 'progressPlace'"), R.id.progress_place, "field 'progressPlace'", ContentLoadingProgressBar.class);

    view = Utils.findRequiredView(source, R.id.et_search_business, "field 'etSearch' and method 'onSearchChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search_business, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only onTextChanged forwards, so onSearchChanged runs once per edit, with castParam casting
    // the text to Editable for the handler; the other two callbacks do nothing.
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onSearchChanged(Utils.castParam(text, "onTextChanged", 0, "onSearchChanged", 0, Editable.class));
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    target.rvNearby = Utils.castView(Utils.findRequiredView(source, R.id.rv_nearby, "field 'rvNearby'"), R.id.rv_nearby, "field 'rvNearby'", RecyclerView.class);
    target.etCheckin = Utils.castView(Utils.findRequiredView(source, R.id.et_checkin, "field 'etCheckin'"), R.id.et_checkin, "field 'etCheckin'", EditText.class);
    target.toolbar =
        Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPlace =
        Utils.castView(Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace'"), R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.ivPlace =
        Utils.castView(Utils.findRequiredView(source, R.id.iv_place, "field 'ivPlace'"), R.id.iv_place, "field 'ivPlace'", ImageView.class);

    // This button opens the add-place screen; the fragment's scroll listener toggles its
    // visibility.
    view = Utils.findRequiredView(source, R.id.btn_new_place, "field 'btnNewPlace' and method 'onNewBusinessClick'");
    target.btnNewPlace = Utils.castView(view, R.id.btn_new_place, "field 'btnNewPlace'", LoadingTextButton.class);
    btnNewPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewBusinessClick();
      }
    });
    target.tvSearch =
        Utils.castView(Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch'"), R.id.tv_search, "field 'tvSearch'", TextView.class);

    // onBackClick shows the confirmation dialog and returns at once, so onBackBusinessClick hides
    // the place list right away, before the user answers.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onBackClick' and method 'onBackBusinessClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
        target.onBackBusinessClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_place, "method 'onSelectBusinessClick'");
    placeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectBusinessClick();
      }
    });

    // A second entry point to submit; both debounced listeners call the same method.
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onNextPageClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextPageClick();
      }
    });
  }
  @Override public void unbind() { }
}
