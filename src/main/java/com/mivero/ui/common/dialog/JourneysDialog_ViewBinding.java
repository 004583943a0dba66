/*
 * Wires JourneysDialog's views when ButterKnife.bind in the dialog builds this class with the
 * inflated layout as source. It looks up the list and the empty-content text by id. It attaches
 * debouncing click listeners that forward the add and cancel buttons to onAddClick and
 * onCancelClick. Every lookup is required, so a layout without one of these ids fails at bind time
 * instead of leaving a null field.
 */
package com.mivero.ui.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JourneysDialog_ViewBinding implements Unbinder {

    public JourneysDialog_ViewBinding(final JourneysDialog target, View source) {
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvNoContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_content, "field 'tvNoContent'"), R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onAddClick'");
        // Both buttons reuse the local view variable; each is stored in its own field before the
        // listener is attached.
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onAddClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onCancelClick();
            }
        });
    }

    public View addView;

    public View cancelView;

    /**
     * Does nothing, so the fields and listeners set in the constructor stay on the target.
     */
    @Override public void unbind() { }
}
