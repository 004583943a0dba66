/*
 * Binds the tv_name TextView of a collection row and routes clicks on its ll_main view to the
 * holder's onItemClick through a debouncing listener, which drops repeat clicks that arrive before
 * the previous one has been handled.
 */
package com.mivero.ui.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogCollectionsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Keeps the ll_main view on which this binding installed the click listener.
     */
    public View llMainView;

    public DialogCollectionsAdapter$MyViewHolder_ViewBinding(DialogCollectionsAdapter.MyViewHolder target, View source) {
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_main, "method 'onItemClick'");
        this.llMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick();
            }
        });
    }

    public void unbind() {
    }
}
