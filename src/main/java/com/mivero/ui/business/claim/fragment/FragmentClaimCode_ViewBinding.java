/*
 * Connects FragmentClaimCode's layout to its onNextClick handler. The constructor finds the
 * btn_next_step_page view and forwards its clicks; unbind later removes the listener and drops the
 * view reference.
 */
package com.mivero.ui.business.claim.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentClaimCode_ViewBinding implements Unbinder {
    public View nextButton;

    public FragmentClaimCode_ViewBinding(FragmentClaimCode target, View source) {
        // findRequiredView throws when the layout lacks this id, instead of returning null.
        nextButton = Utils.findRequiredView(source, R.id.btn_next_step_page, "method 'onNextClick'");
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNextClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
