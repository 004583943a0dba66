/*
 * Binds the tv_talent TextView into the holder's tvTalent and routes its clicks through a
 * debouncing listener to onTalentClick, so the one view is both the label and the tap target.
 */
package com.mivero.ui.intro.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TalentsAdapter$MyViewHolder_ViewBinding implements Unbinder{
    /**
     * Keeps the clickable view; unbind leaves it and its listener in place.
     */
    public View talentView;

    public TalentsAdapter$MyViewHolder_ViewBinding(TalentsAdapter.MyViewHolder target, View source) {
        View view = Utils.findRequiredView(source, R.id.tv_talent,
                "field 'tvTalent' and method 'onTalentClick'");
        target.tvTalent = Utils.castView(view, R.id.tv_talent,
                "field 'tvTalent'", TextView.class);
        talentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTalentClick();
            }
        });
    }
    @Override public void unbind() { }
}
