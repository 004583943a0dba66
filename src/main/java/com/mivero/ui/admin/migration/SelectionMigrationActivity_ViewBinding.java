/*
 * Binds SelectionMigrationActivity's views through ButterKnife. The constructor looks up each
 * required id in the source view and casts and assigns it to the activity's fields. It forwards
 * afterTextChanged on et_search to onSearchTextChanged and sends debounced taps on iv_submit to
 * onSubmitClick. unbind drops the kept references and removes the submit click listener.
 */
package com.mivero.ui.admin.migration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SelectionMigrationActivity_ViewBinding implements Unbinder {
    /**
     * These are kept for unbind: the search box and the submit image.
     */
    public View view7f0a0207;
    public View view7f0a02a6;

    public SelectionMigrationActivity_ViewBinding(final SelectionMigrationActivity target, View source) {
        View view;
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchTextChanged'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        view7f0a0207 = view;
        // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED callback declared on
        // onSearchTextChanged, and the Editable is passed on without a cast.
        TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onSearchTextChanged(p0);
            }
        };
        ((TextView)view).addTextChangedListener(searchWatcher);
        target.rlNoContent = Utils.findRequiredView(source, R.id.rl_no_content, "field 'rlNoContent'");
        view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onSubmitClick'");
        view7f0a02a6 = view;
        // DebouncingOnClickListener ignores further taps until the main thread runs its posted
        // re-enable, so a fast double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        view7f0a0207 = null;
        // Removing the submit listener releases the anonymous listener's hold on the activity.
        view7f0a02a6.setOnClickListener(null);
        view7f0a02a6 = null;
    }
}
