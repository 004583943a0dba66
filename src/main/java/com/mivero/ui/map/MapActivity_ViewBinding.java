/*
 * Binds MapActivity's confirm button, toolbar, locator text and fragment container from the
 * inflated layout. It sends confirm-button clicks to onConfirmClick and gps-icon clicks to
 * findMyLocation. Each lookup requires the id to exist, and the typed ones also require the
 * matching view class, so a layout change that drops or retypes one fails during binding.
 */
package com.mivero.ui.map;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.mivero.R;

public class MapActivity_ViewBinding implements Unbinder {
    public View confirmView;
    public View gpsView;

    public MapActivity_ViewBinding(final MapActivity mapActivity, View view) {
        View confirmButton = Utils.findRequiredView(view, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClick'");
        mapActivity.btnConfirm = Utils.castView(confirmButton, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        this.confirmView = confirmButton;
        confirmButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mapActivity.onConfirmClick(view2);
            }
        });
        mapActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        mapActivity.tvLocator = Utils.castView(Utils.findRequiredView(view, R.id.tv_locator, "field 'tvLocator'"), R.id.tv_locator, "field 'tvLocator'", TextView.class);
        // The container is kept as a plain View, so no cast is made.
        mapActivity.llFragment = Utils.findRequiredView(view, R.id.ll_fragment, "field 'llFragment'");
        // The gps view goes into no activity field, so only this binding keeps a reference to it.
        View gpsButton = Utils.findRequiredView(view, R.id.iv_gps, "method 'findMyLocation'");
        this.gpsView = gpsButton;
        gpsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mapActivity.findMyLocation();
            }
        });
    }
    /**
     * unbind leaves the activity fields and both click listeners in place.
     */
    @Override public void unbind() { }
}
