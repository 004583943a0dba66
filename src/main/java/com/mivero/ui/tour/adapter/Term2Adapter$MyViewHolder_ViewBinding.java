/*
 * Binding for Term2Adapter$MyViewHolder whose constructor finds and casts tv_text and then always
 * throws a NullPointerException, so it never completes.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class Term2Adapter$MyViewHolder_ViewBinding implements Unbinder {

    public Term2Adapter$MyViewHolder_ViewBinding(com.mivero.ui.tour.adapter.Term2Adapter$MyViewHolder target, View source) {
        // findRequiredView fails first if the row layout lacks tv_text.
        TextView tvText = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
        // The holder has no field to receive the bound view.
        throw null;
    }


    @Override public void unbind() { }
}
