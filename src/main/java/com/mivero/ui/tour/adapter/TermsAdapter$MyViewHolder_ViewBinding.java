/*
 * Fills a TermsAdapter.MyViewHolder's tvTerm, ivTerm and llTerm from its row view;
 * ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class TermsAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public TermsAdapter$MyViewHolder_ViewBinding(TermsAdapter.MyViewHolder target, View source) {
        target.tvTerm = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_term, "field 'tvTerm'"), R.id.tv_term, "field 'tvTerm'", TextView.class);
        target.ivTerm = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_term, "field 'ivTerm'"), R.id.iv_term, "field 'ivTerm'", ImageView.class);
        // llTerm is stored as a plain View, so no cast is done.
        target.llTerm = butterknife.internal.Utils.findRequiredView(source, R.id.ll_term, "field 'llTerm'");
    }


    /**
     * Nothing is cleared here, so the bound fields keep their views after unbind.
     */
    @Override public void unbind() { }
}
