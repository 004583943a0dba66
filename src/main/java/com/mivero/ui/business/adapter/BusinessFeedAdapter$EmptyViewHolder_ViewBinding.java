/*
 * Binds the tv_add text of an empty-feed row into EmptyViewHolder.tvAdd and forwards its debounced
 * clicks to OnAddClick, which hands them to the adapter's addClickListener. A missing or
 * non-TextView tv_add throws while the holder is being constructed.
 */
package com.mivero.ui.business.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;

public class BusinessFeedAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    public View tvAddView;

    public BusinessFeedAdapter$EmptyViewHolder_ViewBinding(final BusinessFeedAdapter.EmptyViewHolder target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'OnAddClick'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnAddClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
