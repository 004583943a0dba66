/*
 * Attaches a CollectionDialogDraftFragment's list, progress bar, search box, search icon and sort
 * icon from a layout, and routes the icons' clicks and the box's text changes to the fragment's
 * handlers. ButterKnife.bind in the fragment's onCreateView finds this class by name and runs its
 * constructor.
 */
package com.mivero.ui.admin.slider.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectionDialogDraftFragment_ViewBinding implements Unbinder {
    /**
     * Untyped references to the three views that carry listeners: the search box, the search icon
     * and the sort icon.
     */
    public View etSearchView;
    public View clearSearchView;
    public View sortView;

    public CollectionDialogDraftFragment_ViewBinding(
            final CollectionDialogDraftFragment target, View source) {
        // A missing id or a view of the wrong class throws IllegalStateException with the quoted
        // description, and the fields after it stay unset.
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list,
                        "field 'rvList'"),
                        R.id.rv_list, "field 'rvList'", RecyclerView.class);

        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress,
                        "field 'progressBar'"),
                        R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);

        View view;
        TextWatcher searchWatcher;
        view = Utils.findRequiredView(source, R.id.et_search,
                        "field 'etSearch' and method 'onSearchTextChanged'");

        target.etSearch = Utils.castView(view, R.id.et_search,
                        "field 'etSearch'", EditText.class);
        this.etSearchView = view;

        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
        // onSearchTextChanged, and the Editable passes through without a cast. It also fires for
        // the fragment's own setText("") in clearSearch.
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.onSearchTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(searchWatcher);

        // This one icon both shows the search state and clears it: any tap runs clearSearch,
        // whichever image the icon currently shows.
        view = Utils.findRequiredView(source, R.id.iv_search_title
                , "field 'ivSearchTitle' and method 'clearSearch'");

        target.ivSearchTitle = Utils.castView(view,
                R.id.iv_search_title, "field 'ivSearchTitle'", ImageView.class);
        this.clearSearchView = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.clearSearch();
                    }
                }
        );

        // A tap on ivSort runs the fragment's sort toggle.
        view = Utils.findRequiredView(source, R.id.iv_sort,
                        "field 'ivSort' and method 'sortClick'");

        target.ivSort = Utils.castView(view, R.id.iv_sort,
                        "field 'ivSort'", ImageView.class);
        this.sortView = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.sortClick();
                    }
                }
        );
    }

    public void unbind() {
    }
}
