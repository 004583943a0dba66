/*
 * Finds rv_talents in the fragment layout and stores it as a RecyclerView in rvTalents; a missing
 * or wrongly typed view fails with the quoted field name.
 */
package com.mivero.ui.intro.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class FirstIntroFragment_ViewBinding implements Unbinder{
    public FirstIntroFragment_ViewBinding(FirstIntroFragment target, View source) {
        target.rvTalents = Utils.castView(
                Utils.findRequiredView(source, R.id.rv_talents,
                "field 'rvTalents'"), R.id.rv_talents, "field 'rvTalents'",
                RecyclerView.class);

    }
    @Override public void unbind() { }
}
