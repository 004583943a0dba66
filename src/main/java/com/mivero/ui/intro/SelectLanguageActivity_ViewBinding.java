/*
 * Routes the English and Persian buttons of SelectLanguageActivity's layout to onEnClick and
 * onFaClick. It binds no view fields and detaches both listeners on unbind.
 */
package com.mivero.ui.intro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
    private SelectLanguageActivity target;

    public View enView;

    public View faView;

    public SelectLanguageActivity_ViewBinding(final SelectLanguageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if btn_en or btn_fa is missing from the layout. The debouncing
        // listeners drop clicks arriving in quick succession.
        view = Utils.findRequiredView(source, R.id.btn_en, "method 'onEnClick'");
        enView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fa, "method 'onFaClick'");
        faView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFaClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectLanguageActivity target = this.target;
        // A second unbind throws, since target is nulled on the first. The view references are
        // cleared so the layout is not held after unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        enView.setOnClickListener(null);
        enView = null;
        faView.setOnClickListener(null);
        faView = null;
    }
}
