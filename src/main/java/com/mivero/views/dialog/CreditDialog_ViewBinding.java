/*
 * Binds three text views and two image views into the credit dialog's fields, casting each one to
 * its declared type. Clicks on the leader container go to onUpdateClick through a debouncing
 * listener, and the container is kept in llLeader.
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

public class CreditDialog_ViewBinding implements Unbinder {

    @Override
    @CallSuper
    public void unbind() {
    }

    /**
     * Fields are bound in order before the listener is set. A missing id aborts the constructor
     * with an exception and leaves the later fields unset.
     */
    public CreditDialog_ViewBinding(final CreditDialog target, View source) {
        View view;
        // castView throws if the found view is not of the requested class, so each layout id must
        // match its field's type.
        target.tvLevelName = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_level_name, "field 'tvLevelName'"), R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
        target.tvLevel = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_level, "field 'tvLevel'"), R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvScore = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
        target.ivLevel = Utils.castView(Utils
                .findRequiredView(source, R.id.iv_level, "field 'ivLevel'"), R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.ivImage = Utils.castView(Utils
                .findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_leader, "method 'onUpdateClick'");
        llLeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onUpdateClick();
            }
        });
    }

    public View llLeader;
}
