/*
 * Wires the views of CompetitionInfoActivity's layout into its public fields and connects the
 * reserve button to onReserveClick. Each required id is looked up in the source view, then cast to
 * the field's type; the quoted labels only name the field or method in the error raised when a
 * view is missing or has the wrong type. The button is kept so that unbind can detach its
 * listener.
 */
package com.mivero.ui.leader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CompetitionInfoActivity_ViewBinding implements Unbinder {
    public View reserveButton;

    public CompetitionInfoActivity_ViewBinding(final CompetitionInfoActivity target, View source) {
        target.ivCompetition = Utils.castView(Utils.findRequiredView(source, R.id.iv_competition, "field 'ivCompetition'"), R.id.iv_competition, "field 'ivCompetition'", ImageView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ctl = Utils.castView(Utils.findRequiredView(source, R.id.collapsingToolbarLayout, "field 'ctl'"), R.id.collapsingToolbarLayout, "field 'ctl'", CollapsingToolbarLayout.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        // The reserve button has no field on the activity, so only this binding holds it.
        View view = Utils.findRequiredView(source, R.id.btn_reserve, "method 'onReserveClick'");
        reserveButton = view;
        // ButterKnife's debouncing listener ignores a click that follows another too quickly,
        // which stops a double tap from opening the reserve flow twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReserveClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Only the click listener is detached here; the view fields written on the activity stay
        // set.
        reserveButton.setOnClickListener(null);
        reserveButton = null;
    }
}
