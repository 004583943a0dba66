/*
 * Binds a region row for RegionsAdapter.MyViewHolder in the ButterKnife style. tv_name is found
 * and cast into target.tvName, and the ll_main view gets a debounced click listener that calls
 * onItemClick. If either id is missing from the row, construction throws; unbind does nothing.
 */
package com.mivero.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.mivero.R;

public class RegionsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public View mainView;

    public RegionsAdapter$MyViewHolder_ViewBinding(final RegionsAdapter.MyViewHolder target, View source) {
        View view;
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_main, "method 'onItemClick'");
        mainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemClick();
            }
        });
    }

    @Override
    public void unbind() {
    }

}
