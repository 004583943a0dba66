/*
 * Binds ThirdIntroFragment's two RecyclerViews by id. findRequiredView throws, naming the field,
 * when either is absent from the layout, and castView throws when the view is not a RecyclerView.
 */
package com.mivero.ui.intro.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ThirdIntroFragment_ViewBinding implements Unbinder {

    public ThirdIntroFragment_ViewBinding(ThirdIntroFragment target, View source) {
        target.rvTalents = Utils.castView(Utils.findRequiredView(source, R.id.rv_talents, "field 'rvTalents'"), R.id.rv_talents, "field 'rvTalents'", RecyclerView.class);
        target.rvBack = Utils.castView(Utils.findRequiredView(source, R.id.rv_back, "field 'rvBack'"), R.id.rv_back, "field 'rvBack'", RecyclerView.class);
    }
    @Override public void unbind() { }
}
