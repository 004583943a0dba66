/*
 * Wires AdminTourAuthorFragment to its layout with ButterKnife. The constructor finds each
 * required view in the source view, casts it into the matching target field and attaches listeners
 * that call the fragment's annotated methods. Click listeners are debounced, and edits to et_user
 * reach onSearchChanged through a TextWatcher. unbind detaches the click listeners and drops the
 * references kept for that purpose.
 */
package com.mivero.ui.admin.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AdminTourAuthorFragment_ViewBinding implements Unbinder {
    /**
     * These are kept so unbind can reach the submit button, the user field and the search-user
     * button.
     */
    public View view7f0a00c7;
    public View etUserView;
    public View view7f0a05dc;

    public AdminTourAuthorFragment_ViewBinding(final AdminTourAuthorFragment target, View source) {
        View view;
        // findRequiredView and castView throw with the quoted description when the id is missing
        // from the layout or the view has another type.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
        view7f0a00c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_user, "field 'etUser' and method 'onSearchChanged'");
        target.etUser = Utils.castView(view, R.id.et_user, "field 'etUser'", EditText.class);
        etUserView = view;
        TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only onTextChanged is forwarded. castParam casts the CharSequence to the
                // Editable that onSearchChanged expects.
                target.onSearchChanged(Utils.castParam(p0, "onTextChanged", 0, "onSearchChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView)view).addTextChangedListener(searchWatcher);
        target.etOperator = Utils.castView(Utils.findRequiredView(source, R.id.et_operator, "field 'etOperator'"), R.id.et_operator, "field 'etOperator'", EditText.class);
        target.llProgress = Utils.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");
        // tv_search_user gets a listener but no field, so only this binding holds a reference to
        // it.
        view = Utils.findRequiredView(source, R.id.tv_search_user, "method 'onUserSearchClick'");
        view7f0a05dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        view7f0a00c7.setOnClickListener(null);
        view7f0a00c7 = null;
        etUserView = null;
        view7f0a05dc.setOnClickListener(null);
        view7f0a05dc = null;
    }
}
