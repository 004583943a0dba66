/*
 * Fills a VoteViewHolder's label and its up and down text views from one inflated row. Each lookup
 * searches only that row, and a missing id or a view of the wrong type ends binding with an error
 * that names the field.
 */
package com.mivero.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.mivero.R;

public class CheckinFeatureAdapter$VoteViewHolder_ViewBinding implements Unbinder {
    public CheckinFeatureAdapter$VoteViewHolder_ViewBinding(CheckinFeatureAdapter.VoteViewHolder voteViewHolder, View view) {
        voteViewHolder.tvText = Utils.castView(Utils.findRequiredView(view, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
        voteViewHolder.tvUp = Utils.castView(Utils.findRequiredView(view, R.id.tv_up, "field 'tvUp'"), R.id.tv_up, "field 'tvUp'", TextView.class);
        voteViewHolder.tvDown = Utils.castView(Utils.findRequiredView(view, R.id.tv_down, "field 'tvDown'"), R.id.tv_down, "field 'tvDown'", TextView.class);
    }
    /**
     * unbind leaves all three fields set.
     */
    @Override public void unbind() { }
}
