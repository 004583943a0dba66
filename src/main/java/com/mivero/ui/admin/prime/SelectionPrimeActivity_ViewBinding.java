/*
 * Connects a SelectionPrimeActivity to its layout. It finds each required view by id, casts it and
 * assigns it to the activity's fields. It forwards the search field's afterTextChanged to
 * onSearchTextChanged and sends debounced clicks on the submit view to onSubmitClick. The search
 * and submit views are kept here so unbind can clear their click listeners and release them.
 */
package com.mivero.ui.admin.prime;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;

public class SelectionPrimeActivity_ViewBinding implements Unbinder {
    /**
     * Both fields hold views that got a listener, so unbind can reach them later.
     */
    public View searchView;

    public View submitView;

    public SelectionPrimeActivity_ViewBinding(final SelectionPrimeActivity activity, View view) {
        activity.rvList = Utils.castView(Utils.findRequiredView(view, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        activity.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ContentLoadingProgressBar.class);
        activity.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view1;
        view1 = Utils.findRequiredView(view, R.id.et_search, "field 'etSearch' and method 'onSearchTextChanged'");
        activity.etSearch = Utils.castView(view1, R.id.et_search, "field 'etSearch'", EditText.class);
        this.searchView = view1;
        TextWatcher textWatcher;
        // Only afterTextChanged forwards, which matches the AFTER_TEXT_CHANGED callback declared
        // on the handler's annotation. It receives an Editable directly, so no parameter cast is
        // needed.
        textWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int before, int count)
            {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after)
            {
            }

            public void afterTextChanged(Editable editable)
            {
                activity.onSearchTextChanged(editable);
            }
        };
        ((TextView) view1).addTextChangedListener(textWatcher);
        // rlNoContent is assigned as a plain View with no cast, so any view type with this id
        // works.
        activity.rlNoContent = Utils.findRequiredView(view, R.id.rl_no_content, "field 'rlNoContent'");
        // The submit view is bound only for its click and is never stored on the activity.
        // submitView is the only reference to it.
        view1 = Utils.findRequiredView(view, R.id.iv_submit, "method 'onSubmitClick'");
        this.submitView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                activity.onSubmitClick();
            }
        });
    }

    /**
     * Must run once, after the constructor. A second call finds the fields null and throws
     * NullPointerException.
     */
    public void unbind() {
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
