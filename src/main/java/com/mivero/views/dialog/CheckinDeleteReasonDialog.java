/*
 * Shows a title-less dialog with five reason entries and reports the tapped one through the
 * constructor's callback as an index from 0 to 4. ButterKnife.bind in onCreate wires each entry to
 * its onReasonNClick handler, and every handler hides the dialog before calling the callback.
 */
package com.mivero.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;

import app.callbacks.PositionCallback;

public class CheckinDeleteReasonDialog extends Dialog {

    /**
     * Receives the chosen index. It is not null-checked, so a null callback makes any reason click
     * throw NullPointerException after the dialog has hidden.
     */
    public PositionCallback reasonCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.checkin_delete_dialog);
        // Binding must follow setContentView, because the reason views are looked up in the
        // inflated decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    public CheckinDeleteReasonDialog(@NonNull Activity context, PositionCallback reasonCallback) {
        super(context);
        this.reasonCallback = reasonCallback;
    }

    @OnClick
    public void onReason0Click() {
        // hide keeps the dialog instance rather than dismissing it, so the same object can be
        // shown again later.
        hide();
        reasonCallback.onPositionSelected(0);
    }

    @OnClick
    public void onReason1Click() {
        hide();
        reasonCallback.onPositionSelected(1);
    }

    @OnClick
    public void onReason2Click() {
        hide();
        reasonCallback.onPositionSelected(2);
    }

    @OnClick
    public void onReason3Click() {
        hide();
        reasonCallback.onPositionSelected(3);
    }

    @OnClick
    public void onReason4Click() {
        hide();
        reasonCallback.onPositionSelected(4);
    }

}
