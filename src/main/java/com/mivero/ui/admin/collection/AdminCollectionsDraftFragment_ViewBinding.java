/*
 * Connects the draft fragment's fields and handlers to the views of its inflated layout. The
 * constructor looks up each required view by id and casts it into the matching field of the
 * target. It also registers a TextWatcher that forwards afterTextChanged to onSearchTextChanged,
 * and debouncing click listeners that call clearSearch and sortClick. The three views that carry
 * listeners are also kept in fields of this binding.
 */
package com.mivero.ui.admin.collection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.ListPlaceHolderView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdminCollectionsDraftFragment_ViewBinding implements Unbinder {

    public AdminCollectionsDraftFragment_ViewBinding(AdminCollectionsDraftFragment target, View source) {
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has another type; the quoted text names the field in that error.
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlRefresh = Utils.castView(Utils.findRequiredView(source, R.id.srl_refresh, "field 'srlRefresh'"), R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
        target.placeholder = Utils.castView(Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'"), R.id.placeholder, "field 'placeholder'", ListPlaceHolderView.class);
        // One local holds each looked-up view, so the field and the listener registration act on
        // the same instance.
        View view;
        target.etSearch =Utils.castView(view=Utils.findRequiredView(source,R.id.et_search,"field 'etSearch' and method 'onSearchTextChanged'"),R.id.et_search,"field 'etSearch'", EditText.class);
        etSearchView=view;
        ((TextView)view).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onSearchTextChanged(s);
            }
        });
        target.ivSearchTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_search_title, "field 'ivSearchTitle' and method 'clearSearch'"), R.id.iv_search_title, "field 'ivSearchTitle'", ImageView.class);
        ivSearchTitleView =view;
        // The debouncing listener drops a rapid second tap, so a double tap clears the search once
        // rather than loading page 0 twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearSearch();
            }
        });
        target.ivSort = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'sortClick'"), R.id.iv_sort, "field 'ivSort'", ImageView.class);
        ivSortView =view;
        // Without debouncing, a double tap would flip the sort direction twice and leave it
        // unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sortClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {

    }
    public View etSearchView, ivSearchTitleView, ivSortView;
}
