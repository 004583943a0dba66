/*
 * Connects the five reason views of the check-in delete dialog to its handlers. Each view is found
 * by id in the source view, stored in a public field and given a debouncing listener that calls
 * the matching onReasonNClick on the captured target.
 */
package com.mivero.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CheckinDeleteReasonDialog_ViewBinding implements Unbinder {
    /**
     * Nothing is released here, so the listeners and the stored views stay attached after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
    }

    /**
     * findRequiredView throws when an id is absent. Every one of the five reason ids must exist in
     * the layout, or construction stops at the first missing one.
     */
    public CheckinDeleteReasonDialog_ViewBinding(final CheckinDeleteReasonDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.tv_reason0, "method 'onReason0Click'");
        tvReason0 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReason0Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reason1, "method 'onReason1Click'");
        tvReason1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReason1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reason2, "method 'onReason2Click'");
        tvReason2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReason2Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reason3, "method 'onReason3Click'");
        tvReason3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReason3Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reason4, "method 'onReason4Click'");
        tvReason4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReason4Click();
            }
        });
    }

    /**
     * These fields are assigned only in the constructor and hold the same views the listeners are
     * attached to.
     */
    public View tvReason0;
    public View tvReason1;
    public View tvReason2;
    public View tvReason3;
    public View tvReason4;
}
