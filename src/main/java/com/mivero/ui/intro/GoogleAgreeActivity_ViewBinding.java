/*
 * Connects GoogleAgreeActivity to its inflated layout: the constructor fills tvAgree and routes
 * clicks on btn_agree to btnAgreeClick, and unbind undoes both.
 */
package com.mivero.ui.intro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;

public class GoogleAgreeActivity_ViewBinding implements Unbinder {
    private GoogleAgreeActivity target;

    public View btnAgreeView;

    public GoogleAgreeActivity_ViewBinding(final GoogleAgreeActivity target, View source) {
        this.target = target;

        View view;
        target.tvAgree = Utils.castView(Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'"), R.id.tv_agree, "field 'tvAgree'", TextView.class);
        // findRequiredView throws when the id is absent, so a layout without btn_agree fails here
        // rather than on the first click. The debouncing listener drops clicks that arrive in
        // quick succession.
        view = Utils.findRequiredView(source, R.id.btn_agree, "method 'btnAgreeClick'");
        btnAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnAgreeClick();
            }
        });
    }

    @Override
    public void unbind() {
        GoogleAgreeActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAgree = null;

        btnAgreeView.setOnClickListener(null);
        btnAgreeView = null;
    }
}
