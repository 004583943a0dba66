/*
 * Sets FragmentBusinessCheckins' progress bar and check-ins list from a view tree; a missing id or
 * a view of another type throws IllegalStateException. The target is not kept, so unbind clears
 * nothing.
 */
package com.mivero.ui.business.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

/**
 * Binds the check-ins tab's progress bar and list.
 */
public class FragmentBusinessCheckins_ViewBinding implements Unbinder {
    public FragmentBusinessCheckins_ViewBinding(FragmentBusinessCheckins target, View source) {
        target.pbProgress = Utils.castView(Utils.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'"), R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        target.rvCheckins = Utils.castView(Utils.findRequiredView(source, R.id.rv_checkins, "field 'rvCheckins'"), R.id.rv_checkins, "field 'rvCheckins'", RecyclerView.class);
    }

    @Override public void unbind() { }
}
