/*
 * Binds the update log text and the update image into the dialog, and routes clicks on the update
 * container to onUpdateClick through a debouncing listener, storing the container in rlUpdate.
 */
package com.mivero.views.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class UpdateDialog_ViewBinding implements Unbinder {

    @Override
    @CallSuper
    public void unbind() {
    }

    public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
        View view;
        // The text view is bound before the image. A failure on either stops the constructor
        // before the click listener is attached.
        target.tvUpdateLog = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_update_log, "field 'tvUpdateLog'"), R.id.tv_update_log, "field 'tvUpdateLog'", TextView.class);
        target.ivUpdate = Utils.castView(Utils
                .findRequiredView(source, R.id.iv_update, "field 'ivUpdate'"), R.id.iv_update, "field 'ivUpdate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_update, "method 'onUpdateClick'");
        rlUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onUpdateClick();
            }
        });
    }

    public View rlUpdate;
}
