/*
 * Binds MapsFragment's views by id and wires its handlers. A text watcher on et_search forwards to
 * onSearchTextChanged, and debounced click listeners on tv_clear, tv_here_search and iv_gps call
 * onSearchClear, onSearchHere and findMyLocation. Views that receive listeners are also kept in
 * fields of this binding. unbind is empty, so the listeners and the fragment's fields stay in
 * place after unbinding.
 */
package com.mivero.ui.search_map;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapsFragment_ViewBinding implements Unbinder {
    public View etSearchView;

    public View clearView;

    public View hereSearchView;

    public View gpsView;

    public MapsFragment_ViewBinding(final MapsFragment target, View source) {
        View view;
        target.ivMenu = Utils.castView(Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'"), R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.ivSubscriptionType = Utils.castView(Utils.findRequiredView(source, R.id.iv_subscription_type, "field 'ivSubscriptionType'"), R.id.iv_subscription_type, "field 'ivSubscriptionType'", ImageView.class);
        // ivUpdateDot is looked up by iv_update_dot, although its declaration in MapsFragment
        // carries the iv_subscription_type annotation.
        target.ivUpdateDot = Utils.castView(Utils.findRequiredView(source, R.id.iv_update_dot, "field 'ivUpdateDot'"), R.id.iv_update_dot, "field 'ivUpdateDot'", ImageView.class);
        target.rvMeta = Utils.castView(Utils.findRequiredView(source, R.id.rv_meta, "field 'rvMeta'"), R.id.rv_meta, "field 'rvMeta'", RecyclerView.class);
        target.rvPlace = Utils.castView(Utils.findRequiredView(source, R.id.rv_places, "field 'rvPlace'"), R.id.rv_places, "field 'rvPlace'", RecyclerView.class);
        target.rvSearch = Utils.castView(Utils.findRequiredView(source, R.id.rv_search, "field 'rvSearch'"), R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        // The description names both the field and the method, and it appears in the exception
        // message if the view is missing.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchTextChanged'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        etSearchView = view;
        TextWatcher yourCustomTextWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // Only afterTextChanged forwards, so the handler gets the full text after each edit,
            // including the setText("") in onSearchClear.
            @Override public void afterTextChanged(Editable s) {
                target.onSearchTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(yourCustomTextWatcher);

        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onSearchClear'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        clearView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSearchClear();
      }
    });

        view = Utils.findRequiredView(source, R.id.tv_here_search, "field 'tvHereSearch' and method 'onSearchHere'");
        target.tvHereSearch = Utils.castView(view, R.id.tv_here_search, "field 'tvHereSearch'", TextView.class);
        hereSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSearchHere();
      }
    });

        // llProgress is a plain View, so it needs no cast.
        target.llProgress = Utils.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");

        // iv_gps has no field in the fragment; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.iv_gps, "method 'findMyLocation'");
        gpsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.findMyLocation();
      }
    });
    }
    @Override public void unbind() { }
}
