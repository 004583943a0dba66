/*
 * Binds the tv_text and tv_check TextViews of a journey row to the holder's tvText and tvCheck
 * fields, and throws if either view is missing or of another type.
 */
package com.mivero.ui.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class DialogJourneyAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public DialogJourneyAdapter$MyViewHolder_ViewBinding(DialogJourneyAdapter.MyViewHolder target, View source) {
        target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvCheck = Utils.castView(Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck'"), R.id.tv_check, "field 'tvCheck'", TextView.class);
    }

    public void unbind() {
    }
}
